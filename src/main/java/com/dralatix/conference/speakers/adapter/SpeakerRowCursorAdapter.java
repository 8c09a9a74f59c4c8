/*
 * Binds speaker rows to the speaker's name, using the DAO taken from the speakers component, and
 * answers filtering with a name search whose count goes to the message handler.
 */
package com.dralatix.conference.speakers.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.speakers.dao.SpeakerDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

/** Speaker rows: the speaker's name; the filter matches names. */
public class SpeakerRowCursorAdapter extends QMCursorAdapter {
	protected SpeakerDAO dao;

	public SpeakerRowCursorAdapter(Context context, QPStyleSheet qpStyleSheet, QPSpeakersComponent speakersComponent, Cursor c, int rowLayout) {
		super(context, qpStyleSheet, c, rowLayout, true);
		// The DAO is fetched once here, so the component must already hold a SpeakerDAO; any other
		// type throws ClassCastException at construction.
		this.dao = speakersComponent.getSpeakerDAO();
	}

	@Override
	protected void bindContents(View view, Context context, Cursor cursor) {
		TextView name = (TextView) view.findViewById(R.id.speakerRowName);
		TextUtility.setText(name, dao.init(cursor).getName());
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// An empty constraint lists every speaker whose name is not null.
		Cursor cursor = dao.getSpeakersListFilterByName(constraint.toString());
		sendMessageHandle(cursor.getCount());
		return cursor;
	}
}
