package com.dralatix.core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dralatix.core.QPContext;

/** One loaded row of a table: by cursor (its current row or a given one), by object id or by _id. */
public class QPBaseModel {
	private final QPContext mContext;
	private final String mTable;
	private final String mObjectIdColumn;
	private final String mNameColumn;
	private final ContentValues mValues = new ContentValues();

	protected QPBaseModel(QPContext context, String table, String objectIdColumn, String nameColumn) {
		mContext = context;
		mTable = table;
		mObjectIdColumn = objectIdColumn;
		mNameColumn = nameColumn;
	}

	/** Loads the cursor's current row when rowIndex is negative. */
	protected void load(Cursor cursor, int rowIndex) {
		if (rowIndex < 0 || cursor.moveToPosition(rowIndex)) DatabaseUtils.cursorRowToContentValues(cursor, mValues);
	}

	protected void loadByObjectId(String objectId) {
		loadWhere(mObjectIdColumn, objectId);
	}

	protected void load(long id) {
		loadWhere("_id", String.valueOf(id));
	}

	private void loadWhere(String column, String value) {
		Cursor cursor = mContext.getDatabase("ConferenceDB").query(mTable, null, column + " = ?", new String[] {value}, null, null, null);
		load(cursor, 0);
		cursor.close();
	}

	public String getString(String column) {
		return mValues.getAsString(column);
	}

	public String getObjectId() {
		return getString(mObjectIdColumn);
	}

	/** The text that names the record: a title, a name or a company. */
	public String getName() {
		return getString(mNameColumn);
	}

	public void invalidate() {
		mValues.clear();
	}
}
