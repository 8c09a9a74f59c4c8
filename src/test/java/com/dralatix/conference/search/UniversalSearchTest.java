/*
 * Drives the universal search screen under Robolectric against the stubs' conference, opened for
 * the Tracks component with an optional SEARCH_INDEX. The tests check which filter buttons appear
 * for the visible flag and the saved sign-in flag, that typing filters the list and a pause and
 * resume re-reads it, and that tapping rows opens a detail screen or a track's events. rowsShown
 * waits for filtering that finishes asynchronously before asserting.
 */
package com.dralatix.conference.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.dralatix.Conference;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.core.QPContext;
import com.dralatix.core.view.DetailActivity;
import com.dralatix.quickstart.configuration.QPUserManager;
import com.epic.xgm2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class UniversalSearchTest {

	@Test
	public void filterItemsFollowVisibilityAndLoginAndSearchIndexPicksTheList() throws Exception {
		QPContext app = Conference.load();
		// Hiding Sponsors drops its button; Attendees is also absent because no one is signed in
		// yet.
		app.getDatabase("ConferenceDB").execSQL("UPDATE Components SET visible = 0 WHERE name = 'Sponsors'");
		UniversalSearchActivity search = open(3).get();
		assertEquals(Arrays.asList("Schedule", "Speakers", "Exhibitors", "Tracks"), filterItems(search));

		// commit writes synchronously, so the next open sees a signed-in user and shows the
		// Attendees button.
		app.getSharedPreferences(QPUserManager.PREFERENCES, 0).edit().putBoolean(QPUserManager.USER_LOGGED_IN, true).commit();
		search = open(3).get();
		assertEquals(Arrays.asList("Schedule", "Speakers", "Attendees", "Exhibitors", "Tracks"), filterItems(search));
		// With the Attendees button present, index 3 now opens the attendees list.
		assertEquals("Jane Doe", firstRow(search, R.id.attendeeRowName));
	}

	@Test
	public void typingFiltersTheListAndResumeReappliesIt() throws Exception {
		QPContext app = Conference.load();
		ActivityController<UniversalSearchActivity> controller = open(null);
		UniversalSearchActivity search = controller.get();
		EditText field = (EditText) search.findViewById(R.id.searchEditText);
		// "android" matches two of the four events; the first row is at 11:00 in Room B.
		field.setText("android");
		rowsShown(search, 2);
		assertEquals("2015-10-12 11:00", firstRow(search, R.id.eventRowDate));
		assertEquals("Room B", firstRow(search, R.id.eventRowVenue));
		field.setText("zzz");
		rowsShown(search, 0);
		// Empty text shows all four events again.
		field.setText("");
		rowsShown(search, 4);

		field.setText("android");
		rowsShown(search, 2);
		// Retitling E1 gives a third match once pause and resume reload the data under the same
		// query.
		app.getDatabase("ConferenceDB").execSQL("UPDATE Events SET title = 'Android Keynote' WHERE eventId = 'E1'");
		controller.pause().resume();
		rowsShown(search, 3);
	}

	@Test
	public void tappingAResultOpensItsDetailOrTheTracksEvents() throws Exception {
		QPContext app = Conference.load();
		UniversalSearchActivity search = open(2).get();
		ListView list = rowsShown(search, 3);
		// Index 2 shows three rows; tapping the second opens a detail screen titled by its
		// component and naming the record.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
		assertEquals("Speakers", detail.getTitle());
		assertEquals("Alan Turing", ((TextView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getText());

		((ViewGroup) search.findViewById(R.id.searchFilters)).getChildAt(4).performClick();
		rowsShown(search, 4).performItemClick(null, 1, list.getItemIdAtPosition(1));
		assertEquals("T2", shadowOf(search).getNextStartedActivity().getStringExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID));

		// Removing Events from the live map means the tap below starts nothing.
		app.getQPQuickEvent().getQPComponentsByName().remove("Events");
		search = open(6).get();
		rowsShown(search, 4).performItemClick(null, 1, 2);
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	private static ActivityController<UniversalSearchActivity> open(Integer searchIndex) {
		Intent intent = new Intent().putExtra(QMBundleKeys.COMPONENT_NAME, "Tracks");
		if (searchIndex != null) intent.putExtra(QMBundleKeys.SEARCH_INDEX, searchIndex);
		return Robolectric.buildActivity(UniversalSearchActivity.class, intent).setup();
	}

	private static List<String> filterItems(UniversalSearchActivity search) {
		ViewGroup filters = (ViewGroup) search.findViewById(R.id.searchFilters);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < filters.getChildCount(); i++) titles.add(((TextView) filters.getChildAt(i)).getText().toString());
		return titles;
	}

	/** Waits for the list to show that many rows, with the "no results" text shown for none. */
	private static ListView rowsShown(UniversalSearchActivity search, int rows) throws Exception {
		ListView list = (ListView) search.findViewById(R.id.searchList);
		View noResults = search.findViewById(R.id.searchNoResults);
		// Count and no-results visibility must both match, since the filter and the count message
		// arrive asynchronously.
		Conference.idleUntil(() -> list.getCount() == rows && noResults.isShown() == (rows == 0));
		assertEquals(rows, list.getCount());
		assertEquals(rows == 0, noResults.isShown());
		return list;
	}

	private static String firstRow(UniversalSearchActivity search, int viewId) {
		ListView list = (ListView) search.findViewById(R.id.searchList);
		// Builds row 0 afresh from the adapter instead of reading a laid-out child.
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(viewId)).getText().toString();
	}
}
