/*
 * Venues component named "Venues"; getVenueDAO builds a new VenueDAO on the event's context at
 * each call.
 */
package com.dralatix.conference.venues;

import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPVenuesComponent extends QPComponent {

	public VenueDAO getVenueDAO() {
		return new VenueDAO(qpQuickEvent.getContext());
	}

	public static String getComponentName() {
		return "Venues";
	}
}
