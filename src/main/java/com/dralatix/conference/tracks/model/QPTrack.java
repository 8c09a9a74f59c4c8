/*
 * A track record: a Tracks row keyed by trackId and named by its title. Each loading constructor
 * first runs the plain one so the table and columns are set, then loads from a cursor row, an
 * object id or an _id.
 */
package com.dralatix.conference.tracks.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseModel;

public class QPTrack extends QPBaseModel {

	public QPTrack(QPContext context) {
		super(context, "Tracks", "trackId", "title");
	}

	public QPTrack(QPContext context, Cursor cursor) {
		this(context, cursor, -1);
	}

	public QPTrack(QPContext context, Cursor cursor, int rowIndex) {
		this(context);
		load(cursor, rowIndex);
	}

	public QPTrack(QPContext context, String baseObjectId) {
		this(context);
		loadByObjectId(baseObjectId);
	}

	public QPTrack(QPContext context, long id) {
		this(context);
		load(id);
	}

	public String getTitle() {
		return getName();
	}
}
