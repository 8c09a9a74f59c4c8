/*
 * Describes one component. setup stores its event, data access object and main activity class, and
 * reads name, title and the visible and loginRequired flags from the settings cursor's current
 * row. Every intent builder goes through getIntent, which adds the name as the COMPONENT_NAME
 * extra so the target screen can look the component up again.
 */
package com.dralatix.quickstart.configuration;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.view.DetailActivity;

/** One part of the app, from its Components settings row; each intent it builds carries its name. */
public abstract class QPComponent {
	protected QPQuickEvent qpQuickEvent;
	protected QPBaseDAO<?> dao;
	private Class<?> mMainView;
	private String mName;
	private String mTitle;
	private boolean mVisible;
	private boolean mLoginRequired;

	public QPComponent setup(QPQuickEvent qpQuickEvent, Cursor settings, QPBaseDAO<?> dao, Class<?> mainView) {
		this.qpQuickEvent = qpQuickEvent;
		this.dao = dao;
		mMainView = mainView;
		// The caller must have moved the cursor onto a row; a missing column throws.
		mName = settings.getString(settings.getColumnIndexOrThrow("name"));
		mTitle = settings.getString(settings.getColumnIndexOrThrow("title"));
		// Only exactly 1 counts as true; 0 or 2 give false.
		mVisible = settings.getInt(settings.getColumnIndexOrThrow("visible")) == 1;
		mLoginRequired = settings.getInt(settings.getColumnIndexOrThrow("loginRequired")) == 1;
		return this;
	}

	public String getName() {
		return mName;
	}

	public String getTitle() {
		return mTitle;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public boolean isLoginRequired() {
		return mLoginRequired;
	}

	public QPBaseDAO<?> getDAO() {
		return dao;
	}

	public Intent getMainViewIntent(Context context) {
		return getIntent(context, mMainView);
	}

	public Intent getDetailIntent(Context context, Bundle extras) {
		Intent intent = getIntent(context, DetailActivity.class);
		// Null extras give a bare detail intent that still carries the name.
		if (extras != null) intent.putExtras(extras);
		return intent;
	}

	public Intent getSearchIntent(Context context) {
		return getIntent(context, UniversalSearchActivity.class);
	}

	protected Intent getIntent(Context context, Class<?> activity) {
		return new Intent(context, activity).putExtra(QMBundleKeys.COMPONENT_NAME, mName);
	}
}
