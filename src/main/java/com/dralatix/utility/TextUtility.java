/*
 * Applies text, style or visibility to a view, returning at once when the view is null.
 */
package com.dralatix.utility;

import android.view.View;
import android.widget.TextView;

/** View setters that skip a view a layout does not hold. */
public class TextUtility {

	public static void setTextStyle(TextView textView, float size, int color, int style) {
		if (textView == null) return;
		textView.setTextSize(size);
		textView.setTextColor(color);
		// A null typeface with a style gives the default family in that style.
		textView.setTypeface(null, style);
	}

	public static void setText(TextView textView, String text) {
		if (textView != null) textView.setText(text);
	}

	public static void setViewVisibility(View view, int visibility) {
		if (view != null) view.setVisibility(visibility);
	}
}
