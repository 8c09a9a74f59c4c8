import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.dralatix.Conference;
import com.dralatix.conference.tracks.view.TracksFragmentActivity;
import com.dralatix.quickstart.QPLauncherActivity;
import com.epic.xgm2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Loads the stubs' conference, starts the launcher and prints the tracks screen. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Conference.load();
		Intent main = shadowOf(Robolectric.setupActivity(QPLauncherActivity.class)).getNextStartedActivity();
		TracksFragmentActivity activity = Robolectric.buildActivity(TracksFragmentActivity.class, main).setup().get();
		final ListView list = (ListView) activity.findViewById(android.R.id.list);
		Conference.idleUntil(() -> list.getAdapter() != null);
		System.out.println("== " + activity.getTitle() + " ==");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView header = (TextView) row.findViewById(R.id.listHeader);
			if (header.getVisibility() == View.VISIBLE) System.out.println("-- " + header.getText() + " --");
			System.out.println("  " + ((TextView) row.findViewById(R.id.listSubtitleRowTitle)).getText());
		}
	}
}
