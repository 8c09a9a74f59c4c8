package com.dralatix.core.view;

import android.os.Bundle;
import android.widget.TextView;

import com.dralatix.qmactivity.QMActionBarFragmentActivity;

/** The detail screen of every component: shows the name of the record that the "ID" extra names. */
public class DetailActivity extends QMActionBarFragmentActivity {
	private TextView mNameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mNameView = new TextView(this);
		setContentView(mNameView);
		setupActivity();
		bindContents();
	}

	@Override
	protected void bindContents() {
		mNameView.setText(qpComponent.getDAO().init(getIntent().getLongExtra("ID", -1)).getName());
	}
}
