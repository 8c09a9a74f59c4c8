/*
 * Abstract track data access on top of QPBaseDAO, adding two text-filtered cursor queries that the
 * cursor adapter picks between by search type.
 */
package com.dralatix.conference.tracks.dao;

import android.database.Cursor;

import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public abstract class TrackDAO extends QPBaseDAO<QPTrack> {

	public TrackDAO(QPContext context, QPLocaleAccessor localizationAccessor) {
		super(context, localizationAccessor);
	}

	public abstract Cursor getTracksListFilterByNames(String hint);

	public abstract Cursor getUniversalTracksListFilter(String hint);

}
