package cn.ft.util.storage;

import java.util.ArrayList;

import cn.ft.model.DownloadItem;

/**
 * The download store: one DataItem per downloaded episode.
 */
public interface DataManager {

	/**
	 * A copy of every download record.
	 */
	ArrayList getItems();

	/**
	 * A copy of the finished download records.
	 */
	ArrayList getDownloadedItems();

	/**
	 * Records the episode, if it is new, and queues its download.
	 */
	void startDownload(DownloadItem item);

	/**
	 * Queues an unfinished download again; it starts from the beginning.
	 */
	void resumeTask(DataItem item);

	/**
	 * Removes the record and its file.
	 */
	void deleteItem(DataItem item);

	/**
	 * Removes the record only.
	 */
	void removeItem(DataItem item);

	void addObserver(DataObserver observer);

	void removeObserver(DataObserver observer);
}
