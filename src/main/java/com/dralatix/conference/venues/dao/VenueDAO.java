package com.dralatix.conference.venues.dao;

import android.database.DatabaseUtils;

import com.dralatix.core.QPContext;

/** Venue names, for the rows of the events at them. */
public class VenueDAO {
	private final QPContext mContext;

	public VenueDAO(QPContext context) {
		mContext = context;
	}

	public String getVenueName(String venueId) {
		return venueId == null ? null : DatabaseUtils.stringForQuery(mContext.getDatabase("ConferenceDB"),
				"SELECT (SELECT name FROM Venues WHERE venueId = ?)", new String[] {venueId});
	}
}
