/*
 * Reads exhibitors from the Exhibitors table; the listing and the sorted list both reduce to the
 * company search with an empty hint.
 */
package com.dralatix.conference.exhibitors.dao;

import android.database.Cursor;

import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class ExhibitorDAO extends QPBaseDAO<QPExhibitor> {

	public ExhibitorDAO(QPContext context, QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPExhibitor init() {
		return new QPExhibitor(getDbContext());
	}

	@Override
	public Cursor getListingData() {
		return getExhibitorsListSortedByCompany();
	}

	public Cursor getExhibitorsListSortedByCompany() {
		return getExhibitorsListFilterByCompany("");
	}

	public Cursor getExhibitorsListFilterByCompany(String hint) {
		// An empty hint matches every exhibitor with a non-null company, and results sort by
		// LOWER(company).
		return getListFilteredBy("Exhibitors", "company", hint);
	}
}
