package com.dralatix.quickstart.configuration;

import android.database.Cursor;

import com.dralatix.core.QPContext;

/** The event's own labels, from the Localizations table. */
public class QPLocaleAccessor {
	private final QPContext mContext;

	public QPLocaleAccessor(QPContext context) {
		mContext = context;
	}

	/** The event's label for the key, else the default. */
	public String getString(String key, String defaultValue) {
		Cursor cursor = mContext.getDatabase("ConferenceDB").rawQuery("SELECT value FROM Localizations WHERE key = ?", new String[] {key});
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
		} finally {
			cursor.close();
		}
	}
}
