package cn.ft.data;

import java.util.ArrayList;

import cn.ft.model.DownloadItem;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;

/**
 * Favourite albums and play records.
 */
public interface FavDataSource {

	void addFavorite(DownloadItem item);

	/**
	 * The favourites, newest first; never null.
	 */
	PlaylistBuilder loadFavorites();

	void removeFavorite(DownloadItem item);

	/**
	 * Merges the record into the row of its name, writing only the fields it sets. A record
	 * without a name updates the newest row.
	 */
	void save(PlayRecord record);

	/**
	 * The record of an album or folder name, or null.
	 */
	PlayRecord findRecord(String path);

	/**
	 * The newest record of an album id, or null.
	 */
	PlayRecord findPlayRecord(int playlistId);

	/**
	 * The newest record, or null.
	 */
	PlayRecord getLastRecord();

	/**
	 * Up to limit records, newest first.
	 */
	ArrayList getRecords(int limit);

	/**
	 * Removes the records of an album id.
	 */
	void deleteRecord(int id);
}
