/*
 * Builds the event model once per construction. The constructor makes the locale accessor, hands
 * the context to L, makes the user manager and style sheet, then reads every Components row and
 * builds a component for each known name. Components sit in a LinkedHashMap keyed by name, so
 * iteration follows the table's row order. getQPComponentsByName returns that map itself, so a
 * caller that removes an entry changes what every later lookup sees.
 */
package com.dralatix.quickstart.configuration;

import android.database.Cursor;

import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.view.EventsListActivity;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.speakers.dao.SpeakerDAO;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.tracks.dao.TrackDAOCore;
import com.dralatix.conference.tracks.view.TracksFragmentActivity;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.core.QPContext;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.localization.L;

import java.util.LinkedHashMap;
import java.util.Map;

/** The event: its components, built from the Components settings rows, its user and its style. */
public class QPQuickEvent {
	private final QPContext mContext;
	private final QPLocaleAccessor mLocaleAccessor;
	private final QPUserManager mUserManager;
	private final QPStyleSheet mStyleSheet;
	private final Map<String, QPComponent> mComponents = new LinkedHashMap<String, QPComponent>();

	public QPQuickEvent(QPContext context) {
		mContext = context;
		mLocaleAccessor = new QPLocaleAccessor();
		// L keeps this context in a static field, and every later L.getString reads the database
		// through it.
		L.setContext(context);
		mUserManager = new QPUserManager(context);
		mStyleSheet = new QPStyleSheet(context);
		Cursor settings = context.getDatabase("ConferenceDB").rawQuery("SELECT * FROM Components", null);
		while (settings.moveToNext()) {
			// A row with an unknown name gives null and is skipped; a repeated name replaces the
			// earlier component but keeps the first one's place in the map.
			QPComponent component = createComponent(settings.getString(settings.getColumnIndexOrThrow("name")), settings);
			if (component != null) mComponents.put(component.getName(), component);
		}
		// setup copies each row's values into fields, so the components no longer need the cursor.
		settings.close();
	}

	private QPComponent createComponent(String name, Cursor settings) {
		QPContext c = mContext;
		QPLocaleAccessor l = mLocaleAccessor;
		// Names match case-sensitively. Speakers, Attendees, Exhibitors and Sponsors get a DAO but
		// no main view; Venues and InteractiveMaps get neither, so getDAO on them gives null.
		switch (name) {
			case "Events": return new QPEventsComponent().setup(this, settings, new EventDAO(c, l), EventsListActivity.class);
			case "Tracks": return new QPTracksComponent().setup(this, settings, new TrackDAOCore(c, l), TracksFragmentActivity.class);
			case "Speakers": return new QPSpeakersComponent().setup(this, settings, new SpeakerDAO(c, l), null);
			case "Attendees": return new QPAttendeesComponent().setup(this, settings, new AttendeeDAO(c, l), null);
			case "Exhibitors": return new QPExhibitorsComponent().setup(this, settings, new ExhibitorDAO(c, l), null);
			case "Sponsors": return new QPSponsorsComponent().setup(this, settings, new SponsorDAO(c, l), null);
			case "Venues": return new QPVenuesComponent().setup(this, settings, null, null);
			case "InteractiveMaps": return new QPInteractiveMapsComponent().setup(this, settings, null, null);
			default: return null;
		}
	}

	public QPContext getContext() {
		return mContext;
	}

	public Map<String, QPComponent> getQPComponentsByName() {
		return mComponents;
	}

	public QPUserManager getQPUserManager() {
		return mUserManager;
	}

	public QPStyleSheet getStyleSheet() {
		return mStyleSheet;
	}
}
