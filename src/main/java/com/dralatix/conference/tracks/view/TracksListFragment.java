/*
 * Loads the track list from the database and opens the events screen for a chosen entry.
 * getLoaderContents builds a list whose first row is a full-schedule entry with no track, followed
 * by one row per track from the DAO listing, and keeps that list in listOfTracks. The loader
 * helper then wraps it in a TracksRowArrayAdapter. A click looks up the events component and sends
 * either a title alone (first row) or the track's id and title. The DAO is obtained in
 * onActivityCreated, which must run before loading.
 */
package com.dralatix.conference.tracks.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.tracks.adapter.TracksRowArrayAdapter;
import com.dralatix.conference.tracks.dao.TrackDAO;
import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.core.loader.helper.ArrayLoaderHelperImpl;
import com.dralatix.core.loader.helper.LoaderAdapterHelper;
import com.dralatix.qmactivity.QMListLoaderFragment;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.localization.L;

import java.util.ArrayList;

public class TracksListFragment extends QMListLoaderFragment<QMArrayAdapter<?>, ArrayList<?>>{

    private TrackDAO mTrackDAO;
    private QPTracksComponent qpTracksComponent;
    /**
     * The same list that goes to the adapter; click handling indexes it by position, so list
     * positions must match adapter rows one to one.
     */
    private ArrayList<TrackRow> listOfTracks;

	public static TracksListFragment newInstance(Bundle args) {
		TracksListFragment frag = new TracksListFragment();
		if(args!=null) frag.setArguments(args); 
		return frag;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // The cast requires the component attached to this fragment to be a QPTracksComponent.
        qpTracksComponent = (QPTracksComponent)qpComponent;
        mTrackDAO = qpTracksComponent.getTrackDAO();

	}
	
    @Override
    protected int getRowLayout() {
        return R.layout.list_subtitle_row;
    }

	@Override
	public ArrayList getLoaderContents() {
		ArrayList<TrackRow> resultList = new ArrayList<TrackRow>(); 
		
		String fullScheduleTitle = L.getString(L.BUTTON_FULL_SCHEDULE, mContext.getString(R.string.BUTTON_FULL_SCHEDULE));
		// A null track marks this as the full-schedule row, which the adapter styles as a heading.
		TrackRow fullScheduleTrackRow = new TrackRow(fullScheduleTitle, null);
		resultList.add(fullScheduleTrackRow);

		// The listing result is kept in the inherited mCursor field.
		mCursor= mTrackDAO.getListingData();

		for (int i = 0; i < mCursor.getCount(); i++) {
			// Each track is read by row index, giving one list row per cursor row in the listing's
			// sort order.
			QPTrack qpTrack = mTrackDAO.init(mCursor, i);
			
			TrackRow qTrackRow= new TrackRow(qpTrack);
			
			resultList.add(qTrackRow);
		}
		// Kept for the click handler and for onDestroy.
		listOfTracks = resultList;
		
		return resultList;
	}

	@Override
	protected LoaderAdapterHelper<QMArrayAdapter<?>, ArrayList<?>> getLoaderHelper() {
		return new ArrayLoaderHelperImpl<QMArrayAdapter<?>, ArrayList<?>>();
	}

	@Override
	protected void onLoaderFinish(ArrayList data) {
		// The click listener is attached only once loading has finished and the adapter is set.
		setListAdapter(mLoaderHelper.getAdapter(), "");
		mListView.setOnItemClickListener(getOnItemClickListener());
	}

	@Override
	protected QMArrayAdapter createListAdapter(ArrayList data) {
		return new TracksRowArrayAdapter(mContext, getQPQuickEvent(), getRowLayout(), data);
	}
	
	@Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
    	return new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The target screen belongs to the events component, found by name in the event's
				// component map.
				QPComponent qpEventsComponent = qpQuickEvent.getQPComponentsByName().get(QPEventsComponent.getComponentName());
				Intent intent = qpEventsComponent.getMainViewIntent(mContext);
				
				Bundle bundle = new Bundle();
				
				TrackRow qTrackRow = listOfTracks.get(position);
				
				// Position 0 is the full-schedule row, so the events screen gets only a title. For
				// example, tapping position 2 sends the id and title of the second track in the
				// listing.
				if(position == 0) {
					String title = L.getString(L.BUTTON_FULL_SCHEDULE, mContext.getString(R.string.BUTTON_FULL_SCHEDULE));
					bundle.putString("activity_title", title);
					intent.putExtras(bundle);
				} else {
					QPTrack qTrack = qTrackRow.getTrack();
					bundle.putString(QMBundleKeys.EVENT_TRACKS_TRACK_ID, qTrack.getObjectId());
					bundle.putString("activity_title", qTrack.getTitle());
					intent.putExtras(bundle);
					
					// Analytics are reported only for real tracks, with the track title as the
					// event name.
					QuickAnalytics.reportEvent(qTrack.getTitle(), "");
				}
				
				startActivity(intent);
			}
    		
    	};
    }

	@Override
	protected void styleViews() {
	}
	
    @Override
    public boolean shouldReportAnalytics() {
    	return true;
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
		// Each loaded track is invalidated when the fragment is destroyed; the full-schedule row
		// is skipped because it has no track.
		if(listOfTracks != null){
			for(TrackRow trackRow: listOfTracks)
			{
				if(trackRow.getTrack() != null)
					trackRow.getTrack().invalidate();
			}
		}
	}
}
