/*
 * Binds a list of TrackRow items into title rows. A row with no track is drawn as a bold heading
 * in the primary colour with the arrow hidden. A row with a track is drawn in normal weight in the
 * secondary colour with the arrow shown. Header ids and header text split the list into two
 * sections: track-less rows go in section 0 with an empty label, and track rows go in section 1
 * labelled "Tracks".
 */
package com.dralatix.conference.tracks.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.conference.tracks.view.TrackRow;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.utility.TextUtility;

import java.util.ArrayList;

public class TracksRowArrayAdapter extends QMArrayAdapter{
	private TextView mTrackTextView;
	private ImageView mRowArrowIV;
	
	public TracksRowArrayAdapter(Context context, QPQuickEvent qpQuickEvent,
			int textViewResourceId,
			ArrayList objects) {
		super(context, qpQuickEvent, textViewResourceId, objects);
	}


	@Override
	protected void bindViews(View v, int position) {		
		// Every element of qList must be a TrackRow, or this cast throws ClassCastException.
		TrackRow qTrackRow=(TrackRow)qList.get(position);
		
		mTrackTextView=(TextView) v.findViewById(R.id.listSubtitleRowTitle);
		mRowArrowIV=(ImageView) v.findViewById(R.id.rowArrow);
		
		// Both branches set the style, the text and the arrow visibility each time, because the
		// view passed in may already have been bound as the other kind of row.
		if(qTrackRow.getTrack()== null){
			TextUtility.setTextStyle(mTrackTextView, styleSheet.getDefaultTextSize()+2.0F, styleSheet.getPrimaryColor(), Typeface.BOLD);
			TextUtility.setText(mTrackTextView, qTrackRow.getTitle());
			TextUtility.setViewVisibility(mRowArrowIV, View.GONE);
		}else{
			QPTrack qTrack= qTrackRow.getTrack();
			TextUtility.setTextStyle(mTrackTextView, styleSheet.getDefaultTextSize()+2.0F, styleSheet.getSecondaryColor(), Typeface.NORMAL);
			TextUtility.setText(mTrackTextView, qTrack.getTitle());
			TextUtility.setViewVisibility(mRowArrowIV, View.VISIBLE);
		}
		
    	// The shared row layout has a subtitle view, which this list keeps hidden.
    	TextView subTitle = (TextView)v.findViewById(R.id.listSubtitleRowSubtitle);
    	TextUtility.setViewVisibility(subTitle, View.GONE);
        
	}
	
	@Override
	public long getHeaderId(int position) {
		TrackRow qTrackRow=(TrackRow)qList.get(position);
		return (qTrackRow.getTrack()!=null?1:0);
	}

	@Override
	protected String getHeaderViewText(int position) {
		TrackRow qTrackRow=(TrackRow)qList.get(position);
		return (qTrackRow.getTrack()!=null?"Tracks":"");
	}

}
