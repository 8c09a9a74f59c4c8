/*
 * Shows each attendee row's name from the cursor, and answers list filtering with a fresh name
 * search whose row count it reports to the message handler.
 */
package com.dralatix.conference.attendees.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

/** Attendee rows: the attendee's name; the filter matches names. */
public class AttendeeRowCursorAdapter extends QMCursorAdapter {
	protected AttendeeDAO dao;

	public AttendeeRowCursorAdapter(Context context, AttendeeDAO attendeeDAO, QPStyleSheet qpStyleSheet, QPAttendeesComponent attendeesComponent, Cursor c, int rowLayout, boolean autoRequery) {
		super(context, qpStyleSheet, c, rowLayout, autoRequery);
		this.dao = attendeeDAO;
	}

	@Override
	protected void bindContents(View view, Context context, Cursor cursor) {
		TextView name = (TextView) view.findViewById(R.id.attendeeRowName);
		// init(cursor) loads the cursor's current row, which CursorAdapter has moved to this item
		// before binding.
		TextUtility.setText(name, dao.init(cursor).getName());
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// The constraint matches anywhere in the name, so "an" gives LIKE "%an%"; the returned
		// cursor replaces the adapter's current one.
		Cursor cursor = dao.getAttendeesListFilterByName(constraint.toString());
		sendMessageHandle(cursor.getCount());
		return cursor;
	}
}
