/*
 * A sponsor record: a Sponsors row keyed by sponsorId and named by its name column.
 */
package com.dralatix.conference.sponsors.model;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPSponsor extends QPBaseModel {

	public QPSponsor(QPContext context) {
		super(context, "Sponsors", "sponsorId", "name");
	}
}
