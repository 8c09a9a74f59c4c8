/*
 * Exhibitors component: casts its inherited dao to ExhibitorDAO and names itself "Exhibitors".
 */
package com.dralatix.conference.exhibitors;

import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPExhibitorsComponent extends QPComponent {

	public ExhibitorDAO getExhibitorDAO() {
		return (ExhibitorDAO) dao;
	}

	public static String getComponentName() {
		return "Exhibitors";
	}
}
