package com.dralatix.core;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** The app's Context: holds the event, and opens each database, made at first from its asset "name.sql". */
public class QPContext extends Application {
	private final Map<String, SQLiteDatabase> mDatabases = new HashMap<String, SQLiteDatabase>();
	private QPQuickEvent mQPQuickEvent;

	public synchronized QPQuickEvent getQPQuickEvent() {
		if (mQPQuickEvent == null) mQPQuickEvent = new QPQuickEvent(this);
		return mQPQuickEvent;
	}

	public synchronized SQLiteDatabase getDatabase(String name) {
		SQLiteDatabase db = mDatabases.get(name);
		if (db == null) {
			db = openOrCreateDatabase(name, MODE_PRIVATE, null);
			if (db.getVersion() == 0) {
				try {
					execScript(db, new Scanner(getAssets().open(name + ".sql"), "UTF-8").useDelimiter("\\A").next());
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
				db.setVersion(1);
			}
			mDatabases.put(name, db);
		}
		return db;
	}

	/** Runs each statement of a script; a statement ends with ';' at the end of a line. */
	public static void execScript(SQLiteDatabase db, String script) {
		for (String statement : script.split(";\\s*(\\n|$)")) {
			if (statement.trim().length() > 0) db.execSQL(statement);
		}
	}
}
