/*
 * Events component: casts its inherited dao to EventDAO and names itself "Events".
 */
package com.dralatix.conference.events;

import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPEventsComponent extends QPComponent {

	public EventDAO getEventDAO() {
		return (EventDAO) dao;
	}

	public static String getComponentName() {
		return "Events";
	}
}
