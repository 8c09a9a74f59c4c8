/*
 * A speaker record: a Speakers row keyed by speakerId and named by its name column.
 */
package com.dralatix.conference.speakers.model;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPSpeaker extends QPBaseModel {

	public QPSpeaker(QPContext context) {
		super(context, "Speakers", "speakerId", "name");
	}
}
