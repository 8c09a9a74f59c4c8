/*
 * Reads attendees from the Attendees table, making QPAttendee models and name-filtered cursors.
 */
package com.dralatix.conference.attendees.dao;

import android.database.Cursor;

import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class AttendeeDAO extends QPBaseDAO<QPAttendee> {

	public AttendeeDAO(QPContext context, QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPAttendee init() {
		return new QPAttendee(getDbContext());
	}

	@Override
	public Cursor getListingData() {
		// An empty hint becomes LIKE "%%", which matches every attendee whose name is not null,
		// ordered by lowercase name.
		return getAttendeesListFilterByName("");
	}

	public Cursor getAttendeesListFilterByName(String hint) {
		return getListFilteredBy("Attendees", "name", hint);
	}
}
