package com.dralatix.conference.venues.dao;

import android.database.Cursor;

import com.dralatix.core.QPContext;

/** Venue names, for the rows of the events at them. */
public class VenueDAO {
	private final QPContext mContext;

	public VenueDAO(QPContext context) {
		mContext = context;
	}

	/** The venue's name, or null for no such venue. */
	public String getVenueName(String venueId) {
		if (venueId == null) return null;
		Cursor cursor = mContext.getDatabase("ConferenceDB").rawQuery("SELECT name FROM Venues WHERE venueId = ?", new String[] {venueId});
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
