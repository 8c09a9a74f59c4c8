/*
 * Base DAO: subclasses say how to make an empty model and what the listing is. The init overloads
 * make a model and load it from a cursor row, an object id or an _id. getListFilteredBy builds the
 * substring search that the listings use.
 */
package com.dralatix.core.data;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

/** Reads one kind of record: a listing cursor, and a model from a row, an object id or an _id. */
public abstract class QPBaseDAO<T extends QPBaseModel> {
	private final QPContext mContext;

	public QPBaseDAO(QPContext context, QPLocaleAccessor localizationAccessor) {
		mContext = context;
	}

	public QPContext getDbContext() {
		return mContext;
	}

	public abstract T init();

	public T init(Cursor cursor) {
		return init(cursor, -1);
	}

	public T init(Cursor cursor, int rowIndex) {
		T model = init();
		// An out-of-range rowIndex leaves the model empty, so its getters return null.
		model.load(cursor, rowIndex);
		return model;
	}

	public T init(String baseObjectId) {
		T model = init();
		model.loadByObjectId(baseObjectId);
		return model;
	}

	public T init(long id) {
		T model = init();
		model.load(id);
		return model;
	}

	public abstract Cursor getListingData();

	protected Cursor getListFilteredBy(String table, String column, String hint) {
		// For Speakers, name and "an" this runs SELECT * FROM Speakers WHERE name LIKE ? ORDER BY
		// LOWER(name), with "%an%" bound.
		return new QPDatabaseQuery(mContext, "ConferenceDB").setFrom(table).setWhere(column + " LIKE ?", "%" + hint + "%")
				.setOrderBy(QPDatabaseQuery.lowerFunction(column)).execute();
	}
}
