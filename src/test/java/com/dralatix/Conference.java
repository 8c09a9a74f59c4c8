/*
 * Test helper: load runs stubs/conference.sql, read as UTF-8 from the working directory, against
 * the app's ConferenceDB; idleUntil polls a condition while draining the main looper.
 */
package com.dralatix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatix.core.QPContext;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

/** Loads the stubs' conference into the app's database; waits for work off the main thread. */
public class Conference {

	public static QPContext load() throws Exception {
		QPContext app = (QPContext) RuntimeEnvironment.getApplication();
		QPContext.execScript(app.getDatabase("ConferenceDB"), new String(Files.readAllBytes(Paths.get("stubs/conference.sql")), "UTF-8"));
		return app;
	}

	public static void idleUntil(Callable<Boolean> done) throws Exception {
		// At most 500 tries of 10 ms, about five seconds; it returns quietly on timeout, so
		// callers assert afterwards.
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
