/*
 * Shows a list whose data a loader reads off the main thread. onActivityCreated copies the host
 * activity's event and component, fetches the subclass's helper, styles the views, then starts
 * loader 0. The loader reloads on every start by calling getLoaderContents; onLoadFinished builds
 * the adapter through createListAdapter on the first result, gives later results to the helper's
 * swapData, and then calls onLoaderFinish.
 */
package com.dralatix.qmactivity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.core.loader.helper.LoaderAdapterHelper;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

/** A list loaded by getLoaderContents off the main thread at each start; later loads go to the adapter. */
public abstract class QMListLoaderFragment<A extends ListAdapter, D> extends ListFragment implements LoaderManager.LoaderCallbacks<D> {
	protected Context mContext;
	protected QPQuickEvent qpQuickEvent;
	protected QPComponent qpComponent;
	protected ListView mListView;
	protected Cursor mCursor;
	protected LoaderAdapterHelper<A, D> mLoaderHelper;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast fails for any other host; qpComponent is null unless the host ran setupActivity
		// first.
		QMActionBarFragmentActivity activity = (QMActionBarFragmentActivity) getActivity();
		mContext = activity;
		qpQuickEvent = activity.getQPQuickEvent();
		qpComponent = activity.qpComponent;
		mListView = getListView();
		// Fetched before initLoader so onLoadFinished always has a helper to consult.
		mLoaderHelper = getLoaderHelper();
		styleViews();
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Needs a non-null qpComponent whenever the subclass turns analytics on.
		if (shouldReportAnalytics()) QuickAnalytics.reportEvent(qpComponent.getTitle(), "");
	}

	public QPQuickEvent getQPQuickEvent() {
		return qpQuickEvent;
	}

	protected void setListAdapter(ListAdapter adapter, String emptyText) {
		setEmptyText(emptyText);
		setListAdapter(adapter);
	}

	@Override
	public Loader<D> onCreateLoader(int id, Bundle args) {
		return new AsyncTaskLoader<D>(mContext) {
			@Override
			protected void onStartLoading() {
				// Forcing a load on each start re-reads the data every time instead of reusing the
				// last result.
				forceLoad();
			}

			@Override
			public D loadInBackground() {
				return getLoaderContents();
			}
		};
	}

	@Override
	public void onLoadFinished(Loader<D> loader, D data) {
		// A null adapter marks the first load.
		if (mLoaderHelper.getAdapter() == null) {
			mLoaderHelper.setAdapter(createListAdapter(data));
		} else {
			mLoaderHelper.swapData(data);
		}
		onLoaderFinish(data);
	}

	@Override
	public void onLoaderReset(Loader<D> loader) {
	}

	public abstract D getLoaderContents();

	protected abstract LoaderAdapterHelper<A, D> getLoaderHelper();

	protected abstract void onLoaderFinish(D data);

	protected abstract A createListAdapter(D data);

	protected abstract int getRowLayout();

	protected abstract AdapterView.OnItemClickListener getOnItemClickListener();

	protected abstract void styleViews();

	public abstract boolean shouldReportAnalytics();
}
