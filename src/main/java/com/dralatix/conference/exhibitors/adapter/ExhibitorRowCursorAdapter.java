/*
 * Binds exhibitor rows, showing the company and the booth column, and answers list filtering with
 * a company search whose count goes to the message handler. Whether the booth shows is fixed when
 * the adapter is made.
 */
package com.dralatix.conference.exhibitors.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.utility.TextUtility;

/** Exhibitor rows: the company and, with showBooth, its booth; the filter matches companies. */
public class ExhibitorRowCursorAdapter extends QMCursorAdapter {
	protected ExhibitorDAO dao;
	protected QPMapDAO mapDAO;
	/**
	 * Set only in the constructor, unlike EventRowCursorAdapter's date flag, so changing it takes
	 * a new adapter.
	 */
	private final boolean mShowBooth;

	public ExhibitorRowCursorAdapter(Context context, ExhibitorDAO exhibitorDAO, QPMapDAO mapDAO, QPStyleSheet qpStyleSheet, Cursor c, int rowLayout, int showType, boolean showBooth) {
		super(context, qpStyleSheet, c, rowLayout, true);
		this.dao = exhibitorDAO;
		this.mapDAO = mapDAO;
		mShowBooth = showBooth;
		setShowType(showType);
	}

	@Override
	protected void bindContents(View view, Context context, Cursor cursor) {
		TextView name = (TextView) view.findViewById(R.id.exhibitorRowCompany);
		QPExhibitor exhibitor = dao.init(cursor);
		TextUtility.setText(name, exhibitor.getName());
		TextView booth = (TextView) view.findViewById(R.id.exhibitorRowBooth);
		// The booth text is written on every bind, hidden or not, so recycled rows never keep
		// another exhibitor's booth.
		TextUtility.setText(booth, exhibitor.getString("booth"));
		TextUtility.setViewVisibility(booth, mShowBooth ? View.VISIBLE : View.GONE);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// The constraint matches anywhere in the company, and results are ordered by lowercase
		// company.
		Cursor cursor = dao.getExhibitorsListFilterByCompany(constraint.toString());
		sendMessageHandle(cursor.getCount());
		return cursor;
	}
}
