/*
 * Attendees component: casts its inherited dao to AttendeeDAO and names itself "Attendees".
 */
package com.dralatix.conference.attendees;

import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPAttendeesComponent extends QPComponent {

	public AttendeeDAO getQPAttendeeDAO() {
		return (AttendeeDAO) dao;
	}

	public static String getComponentName() {
		return "Attendees";
	}
}
