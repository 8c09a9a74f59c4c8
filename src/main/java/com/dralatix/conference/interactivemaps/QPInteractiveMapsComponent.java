/*
 * Interactive maps component named "InteractiveMaps"; getMapDAO hands out a new QPMapDAO on each
 * call rather than its inherited dao.
 */
package com.dralatix.conference.interactivemaps;

import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPInteractiveMapsComponent extends QPComponent {

	public QPMapDAO getMapDAO() {
		return new QPMapDAO();
	}

	public static String getComponentName() {
		return "InteractiveMaps";
	}
}
