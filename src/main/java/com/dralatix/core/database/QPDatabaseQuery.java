/*
 * Collects the parts of a SELECT through chained setters and turns them into SQL in execute.
 * Conditions and their bound values go into two parallel lists, joins are appended as text, and
 * the order clause replaces any earlier one. execute opens the database by name through the
 * context and returns the raw cursor, which the caller must close.
 */
package com.dralatix.core.database;

import android.database.Cursor;
import android.text.TextUtils;

import com.dralatix.core.QPContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds one SELECT; every value handed to it is a bound parameter. */
public class QPDatabaseQuery {
	public enum JOIN_TYPE { INNER_JOIN }

	private final QPContext mContext;
	private final String mDatabaseName;
	private String mSelect = "*";
	private boolean mDistinct;
	private String mFrom;
	private String mJoin = "";
	private final List<String> mWhere = new ArrayList<String>();
	private final List<String> mArgs = new ArrayList<String>();
	private String mOrderBy;

	public QPDatabaseQuery(QPContext context, String databaseName) {
		mContext = context;
		mDatabaseName = databaseName;
	}

	public static String lowerFunction(String column) {
		return "LOWER(" + column + ")";
	}

	public QPDatabaseQuery setSelect(String select) {
		mSelect = select;
		return this;
	}

	public QPDatabaseQuery addDistinct() {
		mDistinct = true;
		return this;
	}

	public QPDatabaseQuery setFrom(String table) {
		mFrom = table;
		return this;
	}

	/** Joins table on fromColumn of the from-table equal to its joinColumn. */
	public QPDatabaseQuery setJoinClause(JOIN_TYPE type, String table, String fromColumn, String joinColumn) {
		// Uses mFrom as it stands at this call, so setFrom must come first; EventDAO's track join
		// gives " INNER JOIN EventTrackLinks ON Events.eventId = EventTrackLinks.eventId".
		mJoin += String.format(" %s %s ON %s.%s = %s.%s", type.name().replace('_', ' '), table, mFrom, fromColumn, table, joinColumn);
		return this;
	}

	public QPDatabaseQuery setWhereClause(String column, String value) {
		return setWhere(column + " = ?", value);
	}

	/** Adds a condition, ANDed with the others; each ? takes the next of args. */
	public QPDatabaseQuery setWhere(String condition, String... args) {
		mWhere.add(condition);
		mArgs.addAll(Arrays.asList(args));
		return this;
	}

	public QPDatabaseQuery setOrderBy(String... columns) {
		// Replaces any earlier order; ("a", "LOWER(b)") gives "a, LOWER(b)".
		mOrderBy = TextUtils.join(", ", columns);
		return this;
	}

	public Cursor execute() {
		StringBuilder sql = new StringBuilder("SELECT ").append(mDistinct ? "DISTINCT " : "")
				.append(mJoin.length() > 0 && "*".equals(mSelect) ? mFrom + ".*" : mSelect)
				.append(" FROM ").append(mFrom).append(mJoin);
		if (!mWhere.isEmpty()) sql.append(" WHERE ").append(TextUtils.join(" AND ", mWhere));
		if (mOrderBy != null) sql.append(" ORDER BY ").append(mOrderBy);
		return mContext.getDatabase(mDatabaseName).rawQuery(sql.toString(), mArgs.toArray(new String[0]));
	}
}
