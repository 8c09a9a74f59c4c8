/*
 * An attendee record: an Attendees row keyed by attendeeId and named by its name column.
 */
package com.dralatix.conference.attendees.model;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPAttendee extends QPBaseModel {

	public QPAttendee(QPContext context) {
		super(context, "Attendees", "attendeeId", "name");
	}
}
