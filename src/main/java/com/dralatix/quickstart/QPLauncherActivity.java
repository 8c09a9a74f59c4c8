/*
 * Opens the Tracks component's main view and finishes at once, so back does not return here; the
 * event must hold a Tracks component.
 */
package com.dralatix.quickstart;

import android.app.Activity;
import android.os.Bundle;

import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.core.QPContext;

/** The app's start: opens the tracks component's main view. */
public class QPLauncherActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(((QPContext) getApplication()).getQPQuickEvent().getQPComponentsByName()
				.get(QPTracksComponent.getComponentName()).getMainViewIntent(this));
		finish();
	}
}
