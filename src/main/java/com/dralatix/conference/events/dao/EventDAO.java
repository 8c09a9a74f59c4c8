/*
 * Reads events from the conference database. Every query starts from query(), which limits rows to
 * active, published events ordered by start time and then lowercase title. The listing, the title
 * search and the track lookup each add to that base before executing.
 */
package com.dralatix.conference.events.dao;

import android.database.Cursor;

import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class EventDAO extends QPBaseDAO<QPEvent> {

	public EventDAO(QPContext context, QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPEvent init() {
		return new QPEvent(getDbContext());
	}

	/** Active, published events by start time, then title. */
	@Override
	public Cursor getListingData() {
		return query().execute();
	}

	public Cursor getEventsListFilterByTitle(String hint) {
		// The title condition comes after the two base ones, so the bound values run "1", "1",
		// then "%hint%".
		return query().setWhere("title LIKE ?", "%" + hint + "%").execute();
	}

	/** The listed events that EventTrackLinks links to the track, each once. */
	public Cursor getEventsForTrack(String trackId) {
		return query().addDistinct()
				.setJoinClause(QPDatabaseQuery.JOIN_TYPE.INNER_JOIN, "EventTrackLinks", "eventId", "eventId")
				.setWhereClause("EventTrackLinks.trackId", trackId).execute();
	}

	private QPDatabaseQuery query() {
		// A new builder on each call, so conditions from one query never carry into the next.
		return new QPDatabaseQuery(getDbContext(), "ConferenceDB").setFrom("Events")
				.setWhereClause("Events.qmActive", "1")
				.setWhereClause("Events.publish", "1")
				.setOrderBy("Events.startDateTime", QPDatabaseQuery.lowerFunction("title"));
	}
}
