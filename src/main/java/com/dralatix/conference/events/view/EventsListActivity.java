/*
 * Builds a full-screen ListView in code and fills it through an EventRowCursorAdapter. The cursor
 * holds the track's events when the intent carries a track id, and every listed event otherwise. A
 * venue name is added when the Venues component exists, and the cursor is released when the
 * activity is destroyed.
 */
package com.dralatix.conference.events.view;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import com.epic.xgm2015.R;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.events.adapter.EventRowCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.qmactivity.QMActionBarFragmentActivity;

/** The events component's main view: the events of the EVENT_TRACKS_TRACK_ID track, else all. */
public class EventsListActivity extends QMActionBarFragmentActivity {
	private ListView mListView;
	private EventRowCursorAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mListView = new ListView(this);
		// The list must exist before bindContents, which sets its adapter.
		setContentView(mListView);
		setupActivity();
		bindContents();
	}

	@Override
	protected void bindContents() {
		EventDAO eventDAO = ((QPEventsComponent) qpComponent).getEventDAO();
		String trackId = getIntent().getStringExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID);
		Cursor events = trackId != null ? eventDAO.getEventsForTrack(trackId) : eventDAO.getListingData();
		QPVenuesComponent venuesComponent = (QPVenuesComponent) qpQuickEvent.getQPComponentsByName().get(QPVenuesComponent.getComponentName());
		// A missing Venues component gives a null VenueDAO, which makes the adapter hide the venue
		// line.
		VenueDAO venueDAO = venuesComponent != null ? venuesComponent.getVenueDAO() : null;
		mAdapter = new EventRowCursorAdapter(this, qpQuickEvent.getStyleSheet(), eventDAO, venueDAO, events, R.layout.events_row);
		mAdapter.setShowDate(true);
		mListView.setAdapter(mAdapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// changeCursor(null) closes the adapter's cursor.
		mAdapter.changeCursor(null);
	}
}
