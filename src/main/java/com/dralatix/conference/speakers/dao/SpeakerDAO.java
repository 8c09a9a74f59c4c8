/*
 * Reads speakers from the Speakers table, making QPSpeaker models and name-filtered cursors sorted
 * by lowercase name.
 */
package com.dralatix.conference.speakers.dao;

import android.database.Cursor;

import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SpeakerDAO extends QPBaseDAO<QPSpeaker> {

	public SpeakerDAO(QPContext context, QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPSpeaker init() {
		return new QPSpeaker(getDbContext());
	}

	@Override
	public Cursor getListingData() {
		// The listing is the name search with an empty hint, which skips rows whose name is null.
		return getSpeakersListFilterByName("");
	}

	public Cursor getSpeakersListFilterByName(String hint) {
		return getListFilteredBy("Speakers", "name", hint);
	}
}
