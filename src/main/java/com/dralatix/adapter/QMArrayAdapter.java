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

/**
 * Rows of a list, bound by bindViews. Rows fall in groups by getHeaderId; a group's first row shows
 * its getHeaderViewText, when there is one, in the row's listHeader view.
 */
public abstract class QMArrayAdapter<T> extends ArrayAdapter<T> {
	protected List<T> qList;
	protected QPStyleSheet styleSheet;
	private final int mRowLayout;

	public QMArrayAdapter(Context context, QPQuickEvent qpQuickEvent, int textViewResourceId, List<T> objects) {
		super(context, textViewResourceId, objects);
		qList = objects;
		styleSheet = qpQuickEvent.getStyleSheet();
		mRowLayout = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mRowLayout, parent, false);
		bindViews(v, position);
		boolean first = position == 0 || getHeaderId(position) != getHeaderId(position - 1);
		bindHeader(v, first ? getHeaderViewText(position) : "");
		return v;
	}

	static void bindHeader(View row, String text) {
		TextView header = (TextView) row.findViewById(R.id.listHeader);
		TextUtility.setText(header, text);
		TextUtility.setViewVisibility(header, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	protected abstract void bindViews(View v, int position);

	public abstract long getHeaderId(int position);

	protected abstract String getHeaderViewText(int position);
}
