/*
 * Hosts the track list. After base setup it loads a basic list layout and adds a new
 * TracksListFragment to the content container, but only on a fresh start. On recreation the
 * fragment manager restores the existing fragment instead, so adding it again would stack a
 * duplicate.
 */
package com.dralatix.conference.tracks.view;

import android.content.Intent;
import android.os.Bundle;

import com.epic.xgm2015.R;
import com.dralatix.qmactivity.QMActionBarFragmentActivity;

public class TracksFragmentActivity extends QMActionBarFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list_fragment_activity_basic);

		setupActivity();

		if (savedInstanceState == null) bindContents();
		styleViews();
		
	}


	@Override
	protected void styleViews() {

	}

	@Override
	protected void bindContents() {
		TracksListFragment frag = TracksListFragment.newInstance(null);
        getSupportFragmentManager().beginTransaction().add(R.id.content, frag).commit();
	}



	@Override
	public void refresh() {
	}

	@Override
	protected void launchSearchView() {
    	// The search screen is supplied by the component.
    	Intent search = qpComponent.getSearchIntent(this);
    	startActivity(search);
	}

}
