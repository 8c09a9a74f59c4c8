package com.dralatix.quickstart.localization;

import com.dralatix.quickstart.configuration.QPLocaleAccessor;

/** Label keys, and the event's label for a key. */
public class L {
	public static final String LABEL_SEARCH = "LABEL_SEARCH";
	public static final String BUTTON_FULL_SCHEDULE = "BUTTON_FULL_SCHEDULE";
	private static QPLocaleAccessor sLocaleAccessor;

	public static void setLocaleAccessor(QPLocaleAccessor localeAccessor) {
		sLocaleAccessor = localeAccessor;
	}

	public static String getString(String key, String defaultValue) {
		return sLocaleAccessor.getString(key, defaultValue);
	}
}
