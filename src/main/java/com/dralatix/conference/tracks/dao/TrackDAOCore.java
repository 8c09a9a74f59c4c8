/*
 * Concrete track DAO over the ConferenceDB database. The init overloads wrap QPTrack constructors
 * bound to this DAO's database context. The listing and filter methods build QPDatabaseQuery
 * chains over the Tracks table. Each query keeps only tracks that are active, published and
 * matched on trackId to an EventTrackLinks row, applies DISTINCT, and orders by sortOrder and then
 * by lower-cased title.
 */
package com.dralatix.conference.tracks.dao;

import android.database.Cursor;

import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class TrackDAOCore extends TrackDAO{

	public TrackDAOCore(QPContext context,
			QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPTrack init() {
		return new QPTrack(getDbContext());
	}

	@Override
	public QPTrack init(Cursor cursor) {
		return new QPTrack(getDbContext(), cursor);
	}

	@Override
	public QPTrack init(Cursor cursor, int rowIndex) {
		// rowIndex selects the cursor row, which lets callers walk a listing cursor by position.
		return new QPTrack(getDbContext(), cursor, rowIndex);
	}

	@Override
	public QPTrack init(String baseObjectId) {
		return new QPTrack(getDbContext(), baseObjectId);
	}

	@Override
	public QPTrack init(long id) {
		return new QPTrack(this.getDbContext(), id);
	}

	@Override
	public Cursor getListingData() {
		return new QPDatabaseQuery(getDbContext(), "ConferenceDB")
				.setSelect("*")
				.addDistinct()
				.setFrom("Tracks")
				.setJoinClause(QPDatabaseQuery.JOIN_TYPE.INNER_JOIN, "EventTrackLinks", "trackId", "trackId")			
				.setWhereClause("Tracks.qmActive", "1")
				.setWhereClause("Tracks.publish", "1")
				.setOrderBy("Tracks.sortOrder",QPDatabaseQuery.lowerFunction("title"))
				.execute();
	}

	@Override
	public Cursor getTracksListFilterByNames(String hint) {
		return new QPDatabaseQuery(getDbContext(), "ConferenceDB")
				.setSelect("*")
				.addDistinct()
				.setFrom("Tracks")
				.setJoinClause(QPDatabaseQuery.JOIN_TYPE.INNER_JOIN, "EventTrackLinks", "trackId", "trackId")			
				.setWhereClause("Tracks.qmActive", "1")
				.setWhereClause("Tracks.publish", "1")
				.setOrderBy("Tracks.sortOrder",QPDatabaseQuery.lowerFunction("title"))
				.setWhere(String.format("(title LIKE '%%%s%%')", escapeQuotes(hint)))
				.execute();
	}

	@Override
	public Cursor getUniversalTracksListFilter(String hint) {
		// Builds the same title-substring query as the name filter.
		return new QPDatabaseQuery(getDbContext(), "ConferenceDB")
				.setSelect("*")
				.addDistinct()
				.setFrom("Tracks")
				.setJoinClause(QPDatabaseQuery.JOIN_TYPE.INNER_JOIN, "EventTrackLinks", "trackId", "trackId")			
				.setWhereClause("Tracks.qmActive", "1")
				.setWhereClause("Tracks.publish", "1")
				.setOrderBy("Tracks.sortOrder",QPDatabaseQuery.lowerFunction("title"))
				.setWhere(String.format("(title LIKE '%%%s%%')", escapeQuotes(hint)))
				.execute();
	}

	// Doubles single quotes so the filter text stays inside the SQL string literal
	private static String escapeQuotes(String hint) {
		return hint == null ? null : hint.replace("'", "''");
	}
	
}
