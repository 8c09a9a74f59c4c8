/*
 * Looks a label up by key in the Localizations table; IFNULL returns the given default when no row
 * matches. setContext must run first, which QPQuickEvent's constructor does.
 */
package com.dralatix.quickstart.localization;

import android.database.DatabaseUtils;

import com.dralatix.core.QPContext;

/** Label keys, and the event's label for a key from the Localizations table. */
public class L {
	public static final String LABEL_SEARCH = "LABEL_SEARCH";
	public static final String BUTTON_FULL_SCHEDULE = "BUTTON_FULL_SCHEDULE";
	private static QPContext sContext;

	public static void setContext(QPContext context) {
		sContext = context;
	}

	public static String getString(String key, String defaultValue) {
		return DatabaseUtils.stringForQuery(sContext.getDatabase("ConferenceDB"),
				"SELECT IFNULL((SELECT value FROM Localizations WHERE key = ?), ?)", new String[] {key, defaultValue});
	}
}
