/*
 * Speakers component: casts its inherited dao to SpeakerDAO and names itself "Speakers".
 */
package com.dralatix.conference.speakers;

import com.dralatix.conference.speakers.dao.SpeakerDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPSpeakersComponent extends QPComponent {

	public SpeakerDAO getSpeakerDAO() {
		return (SpeakerDAO) dao;
	}

	public static String getComponentName() {
		return "Speakers";
	}
}
