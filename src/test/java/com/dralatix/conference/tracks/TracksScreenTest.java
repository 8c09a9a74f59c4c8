/*
 * Checks the tracks screen end to end: the launcher's intent opens it, its list shows a Full
 * Schedule row before the tracks under a Tracks header, taps open the events list for one track or
 * for all, and the bar's search item opens universal search. The second test queries TrackDAOCore
 * directly for its listing and its two name filters.
 */
package com.dralatix.conference.tracks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.*;

import com.dralatix.Conference;
import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.events.view.EventsListActivity;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.conference.tracks.dao.TrackDAOCore;
import com.dralatix.conference.tracks.view.*;
import com.dralatix.quickstart.QPLauncherActivity;
import com.epic.xgm2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TracksScreenTest {

	@Test
	public void launcherOpensTracksScreenWhoseTapsAndSearchOpenTheirScreens() throws Exception {
		Conference.load();
		Intent main = shadowOf(Robolectric.setupActivity(QPLauncherActivity.class)).getNextStartedActivity();
		TracksFragmentActivity activity = Robolectric.buildActivity(TracksFragmentActivity.class, main).setup().get();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// The adapter appears only after the background load, so the test waits for it.
		Conference.idleUntil(() -> list.getAdapter() != null);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) rows.add(((TrackRow) list.getItemAtPosition(i)).getTitle());
		// Full Schedule comes first, then the four listing tracks in the order the DAO gives.
		assertEquals(Arrays.asList("Full Schedule", "Keynotes", "Android", "Cloud", "Builder's Corner"), rows);
		// Row 1, the first real track, carries the Tracks header.
		assertEquals("Tracks", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.listHeader)).getText());

		// Tapping Android at position 2 passes its id T2, logs an analytics message starting with
		// its title, and the events list shows its two events.
		list.performItemClick(null, 2, 2);
		Intent events = shadowOf(activity).getNextStartedActivity();
		assertEquals("T2", events.getStringExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID));
		assertTrue(ShadowLog.getLogsForTag(QuickAnalytics.TAG).stream().anyMatch(log -> log.msg.startsWith("Android")));
		assertEquals(2, eventsShown(events, "Android"));

		// Full Schedule sends no track id, so all four events show.
		list.performItemClick(null, 0, 0);
		events = shadowOf(activity).getNextStartedActivity();
		assertFalse(events.hasExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID));
		assertEquals(4, eventsShown(events, "Full Schedule"));

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.getItem(0));
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(UniversalSearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(6, search.getIntExtra(QMBundleKeys.SEARCH_INDEX, 0));
		// After recreate the content still holds one child and five rows, so a recreated screen
		// does not stack a second list.
		activity = Robolectric.buildActivity(TracksFragmentActivity.class, main).setup().recreate().get();
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.content)).getChildCount());
		assertEquals(5, ((ListView) activity.findViewById(android.R.id.list)).getCount());
	}

	@Test
	public void trackFiltersKeepTheListingRulesAndTakeQuotes() throws Exception {
		TrackDAOCore dao = new TrackDAOCore(Conference.load(), null);
		// The listing holds the four tracks without the Full Schedule row.
		assertEquals(Arrays.asList("Keynotes", "Android", "Cloud", "Builder's Corner"), titles(dao.getListingData()));
		// The apostrophe in "r's" is matched as plain text inside the query.
		assertEquals(Arrays.asList("Builder's Corner"), titles(dao.getTracksListFilterByNames("r's")));
		// Upper-case D matches the lower-case d in Android, Cloud and Builder's Corner, so this
		// filter ignores case; Keynotes has no d.
		assertEquals(Arrays.asList("Android", "Cloud", "Builder's Corner"), titles(dao.getUniversalTracksListFilter("D")));
	}

	/** Opens the events list as a tap does: its title, and its count of rows. */
	private static int eventsShown(Intent intent, String title) {
		EventsListActivity events = Robolectric.buildActivity(EventsListActivity.class, intent).setup().get();
		assertEquals(title, events.getTitle());
		// The events screen's content is its list view, read as the first child.
		return ((ListView) ((ViewGroup) events.findViewById(android.R.id.content)).getChildAt(0)).getCount();
	}

	private static List<String> titles(Cursor cursor) {
		List<String> titles = new ArrayList<String>();
		while (cursor.moveToNext()) titles.add(cursor.getString(cursor.getColumnIndex("title")));
		return titles;
	}
}
