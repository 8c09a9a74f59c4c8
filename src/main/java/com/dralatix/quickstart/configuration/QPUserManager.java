package com.dralatix.quickstart.configuration;

import android.content.Context;

/** Stand-in for the sign-in service: reads the saved sign-in flag, false until a sign-in sets it. */
public class QPUserManager {
	public static final String PREFERENCES = "QPUserManager";
	public static final String USER_LOGGED_IN = "userLoggedIn";
	private final Context mContext;

	public QPUserManager(Context context) {
		mContext = context;
	}

	public boolean getUserLoggedIn() {
		return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(USER_LOGGED_IN, false);
	}
}
