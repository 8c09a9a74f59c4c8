/*
 * Holds an ArrayAdapter and refills it from each loaded collection; setAdapter must be called
 * before swapData.
 */
package com.dralatix.core.loader.helper;

import android.widget.ArrayAdapter;

import java.util.Collection;

/** For an array adapter: a new load replaces the adapter's items. */
public class ArrayLoaderHelperImpl<A extends ArrayAdapter<?>, D extends Collection<?>> implements LoaderAdapterHelper<A, D> {
	private A mAdapter;

	@Override
	public A getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(A adapter) {
		mAdapter = adapter;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void swapData(D data) {
		Object[] items = ((Collection) data).toArray();
		// The items are copied to an array first, then the adapter is emptied and refilled in
		// collection order.
		mAdapter.clear();
		((ArrayAdapter) mAdapter).addAll(items);
	}
}
