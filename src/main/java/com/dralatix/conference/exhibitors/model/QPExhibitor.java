/*
 * An exhibitor record: an Exhibitors row keyed by exhibitorId and named by its company.
 */
package com.dralatix.conference.exhibitors.model;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPExhibitor extends QPBaseModel {

	public QPExhibitor(QPContext context) {
		super(context, "Exhibitors", "exhibitorId", "company");
	}
}
