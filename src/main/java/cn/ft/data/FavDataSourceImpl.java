package cn.ft.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import cn.ft.model.DownloadItem;
import cn.ft.model.Episode;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;

/**
 * Keeps favourite albums and play records in the app's database.
 */
public class FavDataSourceImpl implements FavDataSource {

	private final DatabaseHelper helper;

	public FavDataSourceImpl(Context context) {
		this.helper = new DatabaseHelper(context);
	}

	/**
	 * Adding an album again moves it to the top.
	 */
	@Override
	public void addFavorite(DownloadItem item) {
		ContentValues values = new ContentValues();
		values.put("id", item.getInfo().getId());
		values.put("title", item.getInfo().getTitle());
		values.put("size", item.getInfo().getSize());
		values.put("count", item.getInfo().getTotal());
		helper.getWritableDatabase().replace("favorites", null, values);
	}

	/**
	 * Each item is the album with an episode of the same id and title, as addFav builds it.
	 */
	@Override
	public PlaylistBuilder loadFavorites() {
		PlaylistBuilder playlist = new PlaylistBuilder();
		Cursor cursor = helper.getReadableDatabase().query("favorites", new String[] { "id", "title", "size", "count" }, null, null, null, null, "rowid DESC");
		while (cursor.moveToNext()) {
			PlaylistInfo info = new PlaylistInfo();
			info.setId(cursor.getInt(0));
			info.setTitle(cursor.getString(1));
			info.setSize(cursor.getInt(2));
			info.setCount(cursor.getInt(3));
			Episode episode = new Episode();
			episode.setId(info.getId());
			episode.setTitle(info.getTitle());
			playlist.addItem(new DownloadItem(episode, info));
		}
		cursor.close();
		return playlist;
	}

	@Override
	public void removeFavorite(DownloadItem item) {
		helper.getWritableDatabase().delete("favorites", "id = ?", new String[] { String.valueOf(item.getInfo().getId()) });
	}

	@Override
	public void save(PlayRecord record) {
		// A record naming its episode is written when an episode starts and replaces every field;
		// the others write only the fields they set, so their values merge into the row.
		boolean whole = record.getEpisodeName() != null;
		ContentValues values = new ContentValues();
		if (whole || record.getId() != 0)
			values.put("id", record.getId());
		if (whole || record.getAuthor() != null)
			values.put("author", record.getAuthor());
		if (whole || record.getType() != 0)
			values.put("type", record.getType());
		if (whole || record.getPlayTime() != 0)
			values.put("time", record.getPlayTime());
		if (whole || record.getPosition() != 0)
			values.put("position", record.getPosition());
		if (whole || record.getIndex() != 0)
			values.put("episode_index", record.getIndex());
		if (whole || record.getTotal() != 0)
			values.put("total", record.getTotal());
		if (whole || record.getEpisodeName() != null)
			values.put("episode_name", record.getEpisodeName());
		if (whole || record.getStreamId() != 0)
			values.put("stream_id", record.getStreamId());
		SQLiteDatabase db = helper.getWritableDatabase();
		if (record.getName() == null) {
			db.update("records", values, "time = (SELECT MAX(time) FROM records)", null);
		} else {
			values.put("name", record.getName());
			if (db.update("records", values, "name = ?", new String[] { record.getName() }) == 0)
				db.insert("records", null, values);
		}
	}

	@Override
	public PlayRecord findRecord(String path) {
		return first(query("name = ?", new String[] { path }, 1));
	}

	@Override
	public PlayRecord findPlayRecord(int playlistId) {
		return first(query("id = ?", new String[] { String.valueOf(playlistId) }, 1));
	}

	@Override
	public PlayRecord getLastRecord() {
		return first(query(null, null, 1));
	}

	@Override
	public ArrayList getRecords(int limit) {
		return query(null, null, limit);
	}

	/**
	 * A negative id is a record of no album, deleted by its row (see query).
	 */
	@Override
	public void deleteRecord(int id) {
		helper.getWritableDatabase().delete("records", id < 0 ? "rowid = ?" : "id = ?", new String[] { String.valueOf(Math.abs(id)) });
	}

	private static PlayRecord first(ArrayList records) {
		return records.isEmpty() ? null : (PlayRecord) records.get(0);
	}

	/**
	 * Up to limit matching records, newest first. A record of no album (a local folder has id 0)
	 * takes minus its row number as its id, so that deleting it leaves the other folders' records.
	 */
	private ArrayList query(String selection, String[] selectionArgs, int limit) {
		ArrayList records = new ArrayList();
		Cursor cursor = helper.getReadableDatabase().query("records", new String[] { "name", "id", "author", "type", "time", "position", "episode_index", "total", "episode_name", "stream_id", "rowid" },
				selection, selectionArgs, null, null, "time DESC", String.valueOf(limit));
		while (cursor.moveToNext()) {
			PlayRecord record = new PlayRecord();
			record.setName(cursor.getString(0));
			record.setId(cursor.getInt(1) != 0 ? cursor.getInt(1) : -cursor.getInt(10));
			record.setAuthor(cursor.getString(2));
			record.setType(cursor.getInt(3));
			record.setTime(cursor.getLong(4));
			record.setPosition(cursor.getInt(5));
			record.setIndex(cursor.getInt(6));
			record.setTotal(cursor.getInt(7));
			record.setEpisodeName(cursor.getString(8));
			record.setStreamId(cursor.getInt(9));
			records.add(record);
		}
		cursor.close();
		return records;
	}
}
