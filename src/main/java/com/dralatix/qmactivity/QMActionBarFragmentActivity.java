package com.dralatix.qmactivity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.epic.xgm2015.R;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.quickstart.localization.L;

/** A component's screen: setupActivity finds the component the intent names; the bar has a search item. */
public abstract class QMActionBarFragmentActivity extends FragmentActivity {
	protected QPQuickEvent qpQuickEvent;
	protected QPComponent qpComponent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		qpQuickEvent = getQPQuickEvent();
	}

	public QPQuickEvent getQPQuickEvent() {
		return ((QPContext) getApplication()).getQPQuickEvent();
	}

	/** Titles the screen by the activity_title extra, else by the component. */
	protected void setupActivity() {
		qpComponent = qpQuickEvent.getQPComponentsByName().get(getIntent().getStringExtra(QMBundleKeys.COMPONENT_NAME));
		String title = getIntent().getStringExtra("activity_title");
		setTitle(title != null || qpComponent == null ? title : qpComponent.getTitle());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(L.getString(L.LABEL_SEARCH, getString(R.string.Search))).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		launchSearchView();
		return true;
	}

	protected void styleViews() {
	}

	protected abstract void bindContents();

	/** A screen that can reload its contents does it here. */
	public void refresh() {
	}

	protected void launchSearchView() {
		startActivity(qpComponent.getSearchIntent(this));
	}
}
