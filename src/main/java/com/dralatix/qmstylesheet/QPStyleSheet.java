/*
 * Reads the default text size and two colours from resources on each call; the size is stored as
 * an integer resource and widened to float.
 */
package com.dralatix.qmstylesheet;

import android.content.Context;
import android.content.res.Resources;

import com.epic.xgm2015.R;

/** The event's text size and colours, from the app's resources. */
public class QPStyleSheet {
	private final Resources mResources;

	public QPStyleSheet(Context context) {
		mResources = context.getResources();
	}

	public float getDefaultTextSize() {
		return mResources.getInteger(R.integer.default_text_size);
	}

	public int getPrimaryColor() {
		return mResources.getColor(R.color.primary_color, null);
	}

	public int getSecondaryColor() {
		return mResources.getColor(R.color.secondary_color, null);
	}
}
