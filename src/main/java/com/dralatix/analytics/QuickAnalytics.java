package com.dralatix.analytics;

import android.util.Log;

/** Stand-in for the analytics service, which this program does not hold: it logs each event. */
public class QuickAnalytics {
	public static final String TAG = "QuickAnalytics";

	public static void reportEvent(String name, String parameter) {
		Log.i(TAG, name + " " + parameter);
	}
}
