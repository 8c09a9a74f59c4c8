/*
 * An event record: an Events row keyed by eventId and named by its title, with its id exposed as
 * getEventId.
 */
package com.dralatix.conference.events.model;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPEvent extends QPBaseModel {

	public QPEvent(QPContext context) {
		super(context, "Events", "eventId", "title");
	}

	public String getEventId() {
		return getObjectId();
	}
}
