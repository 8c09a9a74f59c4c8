package com.dralatix.qmstylesheet;

import android.content.Context;

import com.epic.xgm2015.R;

/** The event's text size and colours, from the app's resources. */
public class QPStyleSheet {
	private final float mDefaultTextSize;
	private final int mPrimaryColor;
	private final int mSecondaryColor;

	public QPStyleSheet(Context context) {
		mDefaultTextSize = context.getResources().getInteger(R.integer.default_text_size);
		mPrimaryColor = context.getResources().getColor(R.color.primary_color, null);
		mSecondaryColor = context.getResources().getColor(R.color.secondary_color, null);
	}

	public float getDefaultTextSize() {
		return mDefaultTextSize;
	}

	public int getPrimaryColor() {
		return mPrimaryColor;
	}

	public int getSecondaryColor() {
		return mSecondaryColor;
	}
}
