/*
 * Base for the cursor-backed lists: it inflates the given row layout for new rows and, on each
 * bind, calls the subclass's bindContents and then the styleContents hook. Subclasses that filter
 * call sendMessageHandle with their result count, which reaches whatever Handler setMessageHandler
 * registered. getHeaderId and getHeaderViewText give the same grouping hooks as the array adapter.
 */
package com.dralatix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.dralatix.qmstylesheet.QPStyleSheet;

/** Cursor rows, bound by bindContents; a filter sends its count of rows to the screen's handler. */
public abstract class QMCursorAdapter extends CursorAdapter {
	protected QPStyleSheet styleSheet;
	private final int mRowLayout;
	private int mShowType;
	private int mSearchType;
	private Handler mHandler;

	public QMCursorAdapter(Context context, QPStyleSheet qpStyleSheet, Cursor c, int rowLayout, boolean autoRequery) {
		super(context, c, autoRequery);
		styleSheet = qpStyleSheet;
		mRowLayout = rowLayout;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(mRowLayout, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindContents(view, context, cursor);
		// Styling runs after the contents are bound, so an override sees the filled row; the
		// default does nothing.
		styleContents();
	}

	protected abstract void bindContents(View view, Context context, Cursor cursor);

	protected void styleContents() {
	}

	/** Groups rows as QMArrayAdapter does; a cursor list is one group unless a subclass says otherwise. */
	public long getHeaderId(int position) {
		return 0;
	}

	protected String getHeaderViewText(int position) {
		return "";
	}

	public void setMessageHandler(Handler handler) {
		mHandler = handler;
	}

	protected void sendMessageHandle(int count) {
		// With no handler set the count is dropped; otherwise it goes out as a message with what 0
		// and arg1 the count.
		if (mHandler != null) mHandler.obtainMessage(0, count, 0).sendToTarget();
	}

	public void setShowType(int showType) {
		mShowType = showType;
	}

	public int getSearchType() {
		return mSearchType;
	}

	public void setSearchType(int searchType) {
		mSearchType = searchType;
	}
}
