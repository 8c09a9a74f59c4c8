package com.dralatix.core.loader.helper;

/** Holds a list's adapter and hands it each new load of data. */
public interface LoaderAdapterHelper<A, D> {
	A getAdapter();

	void setAdapter(A adapter);

	void swapData(D data);
}
