/*
 * Binds a list of items to rows and adds section headers. getView reuses or inflates the row
 * layout and lets the subclass fill it through bindViews. It then shows a row's getHeaderViewText
 * only when that row's getHeaderId differs from the row above, and subclasses supply all three
 * abstract methods.
 */
package com.dralatix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.utility.TextUtility;

import java.util.List;

/** Rows bound by bindViews; the first row of each getHeaderId group shows its getHeaderViewText. */
public abstract class QMArrayAdapter<T> extends ArrayAdapter<T> {
	protected List<T> qList;
	protected QPStyleSheet styleSheet;
	private final int mRowLayout;

	public QMArrayAdapter(Context context, QPQuickEvent qpQuickEvent, int textViewResourceId, List<T> objects) {
		super(context, textViewResourceId, objects);
		qList = objects;
		styleSheet = qpQuickEvent.getStyleSheet();
		// The constructor's resource id is the whole row layout that getView inflates, not only a
		// text view inside it.
		mRowLayout = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mRowLayout, parent, false);
		bindViews(v, position);
		// Header ids 5, 5, 7 give a header at positions 0 and 2, and an empty string at position
		// 1.
		String header = position == 0 || getHeaderId(position) != getHeaderId(position - 1) ? getHeaderViewText(position) : "";
		TextView headerView = (TextView) v.findViewById(R.id.listHeader);
		TextUtility.setText(headerView, header);
		// Text and visibility are set on every call, so a recycled row never keeps the header of
		// its earlier position; an empty or null text hides the view.
		TextUtility.setViewVisibility(headerView, TextUtils.isEmpty(header) ? View.GONE : View.VISIBLE);
		return v;
	}

	protected abstract void bindViews(View v, int position);

	public abstract long getHeaderId(int position);

	protected abstract String getHeaderViewText(int position);
}
