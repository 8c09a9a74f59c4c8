/*
 * Binds sponsor rows to the sponsor's name and answers list filtering with a name search whose
 * count goes to the message handler.
 */
package com.dralatix.conference.sponsors.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

/** Sponsor rows: the sponsor's name; the filter matches names. */
public class SponsorRowCursorAdapter extends QMCursorAdapter {
	protected SponsorDAO dao;

	public SponsorRowCursorAdapter(Context context, QPStyleSheet qpStyleSheet, SponsorDAO sponsorDAO, Cursor c, int rowLayout, boolean autoRequery, boolean showHeaders) {
		// autoRequery is passed through to CursorAdapter, which requeries on content changes when
		// it is true.
		super(context, qpStyleSheet, c, rowLayout, autoRequery);
		this.dao = sponsorDAO;
	}

	@Override
	protected void bindContents(View view, Context context, Cursor cursor) {
		TextView name = (TextView) view.findViewById(R.id.sponsorRowName);
		TextUtility.setText(name, dao.init(cursor).getName());
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// The constraint matches anywhere in the name; "co" becomes LIKE "%co%", sorted by
		// lowercase name.
		Cursor cursor = dao.getSponsorsListFilterByName(constraint.toString());
		sendMessageHandle(cursor.getCount());
		return cursor;
	}
}
