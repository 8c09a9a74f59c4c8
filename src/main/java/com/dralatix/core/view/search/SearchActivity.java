/*
 * Runs a search screen over several cursor-backed lists. onCreate binds the layout's field, list
 * and no-results text, then calls setupActivity, setupAdapters, bindContents and setupActionItems
 * in that order, and only then does showFilterItems build one button per entry of
 * mListOfFilterItems. Choosing an item makes its adapter current, and both typing and choosing
 * re-run that adapter's filter with the field's text. The current adapter is given mCountHandler,
 * whose messages show the no-results text when arg1 is zero.
 */
package com.dralatix.core.view.search;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.epic.xgm2015.R;
import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.qmactivity.QMActionBarFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A search field over the lists of setupAdapters, chosen by the filter items of setupActionItems. */
public abstract class SearchActivity extends QMActionBarFragmentActivity {
	protected EditText mSearchEditText;
	protected ListView mListView;
	protected QMCursorAdapter mCurrentAdapter;
	/**
	 * State of the chosen filter item; showFilterItems selects the first item whose state equals
	 * the value set before it runs, and selectFilterItem keeps it in step afterwards.
	 */
	protected int mCurrentUniversalSearchState;
	protected List<QMSearchFilterItem> mListOfFilterItems = new ArrayList<QMSearchFilterItem>();
	/**
	 * Cursors registered through manageCursor, one per name, all closed in onDestroy.
	 */
	private final Map<String, Cursor> mManagedCursors = new HashMap<String, Cursor>();
	private TextView mNoResultsView;
	/**
	 * Bound to the main looper so the visibility change runs on the UI thread whichever thread
	 * sends the message.
	 */
	private final Handler mCountHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// An arg1 of 0 shows the text; 3 hides it with GONE, so it takes no room in the
			// layout.
			mNoResultsView.setVisibility(msg.arg1 == 0 ? View.VISIBLE : View.GONE);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		mSearchEditText = (EditText) findViewById(R.id.searchEditText);
		mListView = (ListView) findViewById(R.id.searchList);
		mNoResultsView = (TextView) findViewById(R.id.searchNoResults);
		// showFilterItems reads mListOfFilterItems and mCurrentAdapter, so setupAdapters and
		// setupActionItems must fill them before it runs.
		setupActivity();
		setupAdapters();
		bindContents();
		setupActionItems();
		showFilterItems();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads entry 0 of getAnalyticsParams on every resume, so that array needs at least one
		// entry.
		QuickAnalytics.reportEvent(getString(R.string.Search), getAnalyticsParams()[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (Cursor cursor : mManagedCursors.values()) cursor.close();
	}

	/** Closes the cursor with the screen, or when another takes its name. */
	protected void manageCursor(Cursor cursor, String name) {
		// put returns the cursor stored under the name before; it is closed unless it is the same
		// object, so registering a cursor twice does not close it while in use.
		Cursor old = mManagedCursors.put(name, cursor);
		if (old != null && old != cursor) old.close();
	}

	@Override
	protected void bindContents() {
		mListView.setOnItemClickListener(getItemClickListener());
		mSearchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Null until an item is chosen; until then typing filters nothing.
				if (mCurrentAdapter != null) mCurrentAdapter.getFilter().filter(s.toString());
			}
		});
	}

	private void showFilterItems() {
		LinearLayout filters = (LinearLayout) findViewById(R.id.searchFilters);
		QMSearchFilterItem current = null;
		for (final QMSearchFilterItem item : mListOfFilterItems) {
			Button button = new Button(this);
			button.setText(item.getTitle());
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectFilterItem(item);
				}
			});
			filters.addView(button);
			// Only the first item with the current state is kept, so with repeated states the
			// earlier button is selected.
			if (current == null && item.getSearchState() == mCurrentUniversalSearchState) current = item;
		}
		// If no item matches the state, the list keeps the subclass's adapter and the field's hint
		// is never set.
		mListView.setAdapter(mCurrentAdapter);
		if (current != null) selectFilterItem(current);
	}

	protected void selectFilterItem(QMSearchFilterItem item) {
		mCurrentUniversalSearchState = item.getSearchState();
		mCurrentAdapter = item.getAdapter();
		// Type and handler are set before the filter below runs, so it filters with this item's
		// type.
		mCurrentAdapter.setSearchType(item.getSearchType());
		mCurrentAdapter.setMessageHandler(mCountHandler);
		// For example, tab "Search" and title "Speakers" give the hint "Search Speakers".
		mSearchEditText.setHint(item.getTab() + " " + item.getTitle());
		mListView.setAdapter(mCurrentAdapter);
		// Re-applies the text already typed to the new list, so switching items keeps the query.
		mCurrentAdapter.getFilter().filter(mSearchEditText.getText().toString());
	}

	@Override
	protected void launchSearchView() {
		// The base starts a new search screen; here the bar's search item only focuses the field.
		mSearchEditText.requestFocus();
	}

	public abstract void setupActionItems();

	public abstract void setupAdapters();

	public abstract AdapterView.OnItemClickListener getItemClickListener();

	public abstract String[] getAnalyticsParams();
}
