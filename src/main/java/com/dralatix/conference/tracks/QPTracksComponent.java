/*
 * Tracks component: casts its inherited dao to TrackDAO, names itself "Tracks" and marks its
 * search intent with the tracks search index.
 */
package com.dralatix.conference.tracks;

import android.content.Context;
import android.content.Intent;

import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.tracks.dao.TrackDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPTracksComponent extends QPComponent {

	/** The SEARCH_INDEX of UniversalSearchActivity's tracks list. */
	private static final int SEARCH_TRACKS = 6;

	public TrackDAO getTrackDAO() {
		return (TrackDAO) dao;
	}

	@Override
	public Intent getSearchIntent(Context context) {
		// putExtra returns the same Intent, so the base intent comes back with SEARCH_INDEX set to
		// 6.
		return super.getSearchIntent(context).putExtra(QMBundleKeys.SEARCH_INDEX, SEARCH_TRACKS);
	}

	public static String getComponentName() {
		return "Tracks";
	}
}
