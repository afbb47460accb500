/*
 * Opens the ft.db file at schema version 1; onCreate runs only when the database is first created.
 */
package cn.ft.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: favourite albums, play records (one row per album or folder name) and
 * download records.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "ft.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The UNIQUE id lets addFavorite's replace overwrite an album's existing row instead of
		// adding another.
		db.execSQL("CREATE TABLE favorites (id INTEGER UNIQUE, title TEXT, size INTEGER, count INTEGER)");
		// The UNIQUE name keeps one row per name; save updates by name and inserts only when no
		// row matched.
		db.execSQL("CREATE TABLE records (name TEXT UNIQUE, id INTEGER DEFAULT 0, author TEXT, type INTEGER DEFAULT 0, time INTEGER DEFAULT 0, position INTEGER DEFAULT 0, episode_index INTEGER DEFAULT 0, total INTEGER DEFAULT 0, episode_name TEXT, stream_id INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE downloads (episode_id INTEGER, episode_name TEXT, url TEXT, size INTEGER, album_id INTEGER, album_name TEXT, progress INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
