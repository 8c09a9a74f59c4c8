package com.dralatix.core;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * The app's Context: opens the named databases, each created from the asset of the same name plus
 * ".sql", and holds the event.
 */
public class QPContext extends Application {
	private final Map<String, SQLiteDatabase> mDatabases = new HashMap<String, SQLiteDatabase>();
	private QPQuickEvent mQPQuickEvent;

	public synchronized QPQuickEvent getQPQuickEvent() {
		if (mQPQuickEvent == null) mQPQuickEvent = new QPQuickEvent(this);
		return mQPQuickEvent;
	}

	public synchronized SQLiteDatabase getDatabase(final String name) {
		if (!mDatabases.containsKey(name)) {
			mDatabases.put(name, new SQLiteOpenHelper(this, name, null, 1) {
				@Override
				public void onCreate(SQLiteDatabase db) {
					try (InputStream in = getAssets().open(name + ".sql")) {
						execScript(db, new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} catch (IOException e) {
						throw new IllegalStateException(e);
					}
				}

				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				}
			}.getWritableDatabase());
		}
		return mDatabases.get(name);
	}

	/** Runs each statement of a script; a statement ends with ';' at the end of a line. */
	public static void execScript(SQLiteDatabase db, String script) {
		for (String statement : script.split(";\\s*(\\n|$)")) {
			if (statement.trim().length() > 0) db.execSQL(statement);
		}
	}
}
