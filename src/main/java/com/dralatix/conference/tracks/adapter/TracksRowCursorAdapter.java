/*
 * Cursor-backed form of the track list. Each cursor row is turned into a QPTrack through the
 * TrackDAO, and its title is written into the row view with the subtitle hidden. Text filtering
 * runs on a background thread. Unless a filter query provider is set, it picks a TrackDAO query by
 * the search type and then reports the match count through sendMessageHandle. The DAO comes from
 * the QPTracksComponent given at construction and is shared by binding, filtering and header
 * lookups.
 */
package com.dralatix.conference.tracks.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.tracks.dao.TrackDAO;
import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

public class TracksRowCursorAdapter extends QMCursorAdapter {
    /**
     * Search type 0 filters by track title; the constructor selects it for both the show type and
     * the search type.
     */
    public static final int SHOW_NAME = 0;
    protected QPTracksComponent tracksComponent;
    protected TrackDAO trackDAO;
    private TextView mTrackTextView;

    public TracksRowCursorAdapter(Context context, QPStyleSheet qpStyleSheet, QPTracksComponent tracksComponent, Cursor c, int rowLayout) {
        super(context, qpStyleSheet, c, rowLayout, true);
        this.tracksComponent = tracksComponent;
        // The DAO is fetched once here, so the component must already provide one when the adapter
        // is built.
        this.trackDAO = tracksComponent.getTrackDAO();
        setShowType(SHOW_NAME);
        setSearchType(SHOW_NAME);
    }

    @Override
    protected void bindContents(View view, Context context, Cursor cursor) {
        // Builds the track from the cursor's current row.
        QPTrack qTrack= trackDAO.init(cursor);
        
        mTrackTextView=(TextView) view.findViewById(R.id.listSubtitleRowTitle);

        if(qTrack==null){
        	TextUtility.setTextStyle(mTrackTextView, styleSheet.getDefaultTextSize()+2.0F, styleSheet.getPrimaryColor(), Typeface.BOLD);
        	TextUtility.setText(mTrackTextView, qTrack.getTitle());
		}else{
	        // The size is the stylesheet default plus 2, the same size the heading style uses.
	        TextUtility.setTextStyle(mTrackTextView, styleSheet.getDefaultTextSize()+2.0F, styleSheet.getSecondaryColor(), Typeface.NORMAL);
	        TextUtility.setText(mTrackTextView, qTrack.getTitle());
		}
        
        TextView subTitle = (TextView)view.findViewById(R.id.listSubtitleRowSubtitle);
        TextUtility.setViewVisibility(subTitle, View.GONE);
    }

    @Override
    protected void styleContents() {

    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        Cursor cursor;
        // A caller-supplied provider takes over the whole query, and in that case no count is
        // reported.
        if (getFilterQueryProvider() != null) {
            cursor=  getFilterQueryProvider().runQuery(constraint);
        } else {
            // Search type 1 uses the universal filter; 0 and any other value fall back to the name
            // filter. The constraint must be non-null, since toString is called on it.
            switch (getSearchType()) {
                case SHOW_NAME:
                    cursor = trackDAO.getTracksListFilterByNames(constraint.toString());
                    break;
                case 1:
                    cursor = trackDAO.getUniversalTracksListFilter(constraint.toString());
                    break;
                default:
                    cursor = trackDAO.getTracksListFilterByNames(constraint.toString());
                    break;
            }
            
            // Passes the number of matching rows on before the cursor is returned to the filter.
            sendMessageHandle(cursor.getCount());
        }
		return cursor;
	}
    
    private boolean mShowHeaders=true;
	public void setShowHeaders(boolean showHeaders){
		mShowHeaders=showHeaders;
	}

	@Override
	public long getHeaderId(int position) {
		// Reads the track at the given row index of the current cursor; a non-null result puts the
		// row in header section 1, otherwise in section 0.
		QPTrack qTrack=trackDAO.init(getCursor(), position);
		return (qTrack!=null?1:0);
	}

	@Override
	protected String getHeaderViewText(int position) {
		// Headers in this adapter carry no label.
		return "";
	}

}
