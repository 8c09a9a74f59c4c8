/*
 * Sponsors component: casts its inherited dao to SponsorDAO and names itself "Sponsors".
 */
package com.dralatix.conference.sponsors;

import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPSponsorsComponent extends QPComponent {

	public SponsorDAO getSponsorDAO() {
		return (SponsorDAO) dao;
	}

	public static String getComponentName() {
		return "Sponsors";
	}
}
