/*
 * Holds one search list's settings, filled only by buildSearchFilterItem and read by
 * SearchActivity: the title labels its button and joins the tab in the field's hint, the search
 * state picks the initial selection, and the adapter and search type drive the filtering.
 */
package com.dralatix.core.view.search.adapter;

import com.dralatix.adapter.QMCursorAdapter;

/** One list of the search screen: its title, the search label, search type and state, and adapter. */
public class QMSearchFilterItem {
	private String mTitle;
	private String mTab;
	private int mSearchType;
	private int mSearchState;
	private QMCursorAdapter mAdapter;

	public static QMSearchFilterItem buildSearchFilterItem(String title, String tab, int searchType, int searchState, QMCursorAdapter adapter) {
		QMSearchFilterItem item = new QMSearchFilterItem();
		item.mTitle = title;
		item.mTab = tab;
		item.mSearchType = searchType;
		item.mSearchState = searchState;
		item.mAdapter = adapter;
		return item;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getTab() {
		return mTab;
	}

	public int getSearchType() {
		return mSearchType;
	}

	public int getSearchState() {
		return mSearchState;
	}

	public QMCursorAdapter getAdapter() {
		return mAdapter;
	}
}
