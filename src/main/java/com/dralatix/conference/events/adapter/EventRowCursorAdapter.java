/*
 * Binds event rows from an EventDAO cursor and, when a VenueDAO is given, looks up each row's
 * venue name by its venueId with a separate query. Filtering runs EventDAO's title search and
 * reports its count to the message handler.
 */
package com.dralatix.conference.events.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

/** Event rows: title, the date when setShowDate is on, and the venue's name when there are venues. */
public class EventRowCursorAdapter extends QMCursorAdapter {
	protected EventDAO eventDAO;
	protected VenueDAO venueDAO;
	/**
	 * Read on each bind, so a change shows on rows bound after it; false until setShowDate is
	 * called.
	 */
	private boolean mShowDate;

	public EventRowCursorAdapter(Context context, QPStyleSheet qpStyleSheet, EventDAO eventDAO, VenueDAO venueDAO, Cursor c, int rowLayout) {
		super(context, qpStyleSheet, c, rowLayout, true);
		this.eventDAO = eventDAO;
		this.venueDAO = venueDAO;
	}

	public void setShowDate(boolean showDate) {
		mShowDate = showDate;
	}

	@Override
	protected void bindContents(View view, Context context, Cursor cursor) {
		QPEvent qpEvent = eventDAO.init(cursor);
		TextUtility.setText((TextView) view.findViewById(R.id.eventRowTitle), qpEvent.getName());
		TextView date = (TextView) view.findViewById(R.id.eventRowDate);
		// The startDateTime column's text is shown as stored, with no formatting.
		TextUtility.setText(date, qpEvent.getString("startDateTime"));
		TextUtility.setViewVisibility(date, mShowDate ? View.VISIBLE : View.GONE);
		TextView venue = (TextView) view.findViewById(R.id.eventRowVenue);
		TextUtility.setText(venue, venueDAO != null ? venueDAO.getVenueName(qpEvent.getString("venueId")) : null);
		// Without a VenueDAO the venue view gets null text and is hidden.
		TextUtility.setViewVisibility(venue, venueDAO != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		Cursor cursor = eventDAO.getEventsListFilterByTitle(constraint.toString());
		sendMessageHandle(cursor.getCount());
		return cursor;
	}
}
