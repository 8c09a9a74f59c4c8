package com.dralatix.conference.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dralatix.Conference;
import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.events.view.EventsListActivity;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.conference.tracks.dao.TrackDAOCore;
import com.dralatix.conference.tracks.view.TrackRow;
import com.dralatix.conference.tracks.view.TracksFragmentActivity;
import com.dralatix.core.QPContext;
import com.dralatix.quickstart.QPLauncherActivity;
import com.epic.xgm2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TracksScreenTest {

	@Test
	public void launcherOpensTracksScreenWhoseTapsAndSearchOpenTheirScreens() throws Exception {
		Conference.load();
		Intent main = shadowOf(Robolectric.setupActivity(QPLauncherActivity.class)).getNextStartedActivity();
		TracksFragmentActivity activity = Robolectric.buildActivity(TracksFragmentActivity.class, main).setup().get();
		final ListView list = (ListView) activity.findViewById(android.R.id.list);
		Conference.idleUntil(() -> list.getAdapter() != null);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) rows.add(((TrackRow) adapter.getItem(i)).getTitle());
		assertEquals(Arrays.asList("Full Schedule", "Keynotes", "Android", "Cloud", "Builder's Corner"), rows);
		assertEquals("", ((TextView) adapter.getView(0, null, list).findViewById(R.id.listHeader)).getText().toString());
		assertEquals("Tracks", ((TextView) adapter.getView(1, null, list).findViewById(R.id.listHeader)).getText().toString());
		assertEquals("", ((TextView) adapter.getView(2, null, list).findViewById(R.id.listHeader)).getText().toString());

		list.performItemClick(null, 2, 2);
		Intent events = shadowOf(activity).getNextStartedActivity();
		assertEquals(EventsListActivity.class.getName(), events.getComponent().getClassName());
		assertEquals("T2", events.getStringExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID));
		assertEquals("Android", events.getStringExtra("activity_title"));
		assertTrue(ShadowLog.getLogsForTag(QuickAnalytics.TAG).stream().anyMatch(log -> log.msg.startsWith("Android")));

		list.performItemClick(null, 0, 0);
		events = shadowOf(activity).getNextStartedActivity();
		assertFalse(events.hasExtra(QMBundleKeys.EVENT_TRACKS_TRACK_ID));
		assertEquals("Full Schedule", events.getStringExtra("activity_title"));

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Search", menu.getItem(0).getTitle());
		activity.onOptionsItemSelected(menu.getItem(0));
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(UniversalSearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(6, search.getIntExtra(QMBundleKeys.SEARCH_INDEX, 0));
	}

	@Test
	public void trackQueriesListEachActivePublishedLinkedTrackOnceAndFilterByName() throws Exception {
		QPContext app = Conference.load();
		TrackDAOCore dao = new TrackDAOCore(app, null);
		assertEquals(Arrays.asList("Keynotes", "Android", "Cloud", "Builder's Corner"), titles(dao.getListingData()));
		assertEquals(Arrays.asList("Builder's Corner"), titles(dao.getTracksListFilterByNames("r's")));
		assertEquals(Arrays.asList("Android"), titles(dao.getUniversalTracksListFilter("DRO")));
	}

	private static List<String> titles(Cursor cursor) {
		List<String> titles = new ArrayList<String>();
		while (cursor.moveToNext()) titles.add(cursor.getString(cursor.getColumnIndex("title")));
		return titles;
	}
}
