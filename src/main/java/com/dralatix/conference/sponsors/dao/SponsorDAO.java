/*
 * Reads sponsors from the Sponsors table, making QPSponsor models and name-filtered cursors sorted
 * by lowercase name.
 */
package com.dralatix.conference.sponsors.dao;

import android.database.Cursor;

import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SponsorDAO extends QPBaseDAO<QPSponsor> {

	public SponsorDAO(QPContext context, QPLocaleAccessor qpLocaleAccessor) {
		super(context, qpLocaleAccessor);
	}

	@Override
	public QPSponsor init() {
		return new QPSponsor(getDbContext());
	}

	@Override
	public Cursor getListingData() {
		// An empty hint matches every sponsor whose name is not null.
		return getSponsorsListFilterByName("");
	}

	public Cursor getSponsorsListFilterByName(String hint) {
		return getListFilteredBy("Sponsors", "name", hint);
	}
}
