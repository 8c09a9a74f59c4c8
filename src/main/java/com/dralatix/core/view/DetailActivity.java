package com.dralatix.core.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.dralatix.qmactivity.QMActionBarFragmentActivity;
import com.dralatix.utility.TextUtility;

/**
 * The one detail screen of every component: it loads the record that the "ID" extra names through
 * the component's DAO and shows its name or title.
 */
public class DetailActivity extends QMActionBarFragmentActivity {
	private TextView mNameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mNameView = new TextView(this);
		setContentView(mNameView);
		setupActivity();
		bindContents();
		styleViews();
	}

	@Override
	protected void bindContents() {
		refresh();
	}

	@Override
	public void refresh() {
		mNameView.setText(qpComponent.getDAO().init(getIntent().getLongExtra("ID", -1)).getName());
	}

	@Override
	protected void styleViews() {
		TextUtility.setTextStyle(mNameView, qpQuickEvent.getStyleSheet().getDefaultTextSize() + 6.0F, qpQuickEvent.getStyleSheet().getPrimaryColor(), Typeface.BOLD);
	}

	@Override
	protected void launchSearchView() {
		startActivity(qpComponent.getSearchIntent(this));
	}
}
