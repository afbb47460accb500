/*
 * Keeps an in-memory list of download records that mirrors the downloads table. The constructor
 * reloads the list, and startDownload adds rows and queues work. A single worker thread runs
 * download, which streams the file, reports percentages to observers and marks the row finished.
 * Records and observers live in copy-on-write lists because the worker iterates and notifies them
 * while other threads add and remove entries.
 */
package cn.ft.util.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.ft.data.DatabaseHelper;
import cn.ft.model.DownloadItem;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistInfo;

/**
 * Downloads episodes one at a time on a background thread into
 * <store folder>/<album name>/<episode name>.mp3 and keeps their records in the app's database.
 * A finished episode's path is its file.
 */
public class DownloadStorage implements DataManager {

	private final Context context;
	private final DatabaseHelper helper;
	/**
	 * Records start in database rowid order; startDownload then appends new ones.
	 */
	private final List items = new CopyOnWriteArrayList();
	private final List observers = new CopyOnWriteArrayList();
	/**
	 * One thread, so queued downloads run one after another in queue order, and a resumed one
	 * waits behind those already queued.
	 */
	private final ExecutorService queue = Executors.newSingleThreadExecutor();

	public DownloadStorage(Context context) {
		this.context = context;
		this.helper = new DatabaseHelper(context);
		// Ordering by rowid keeps insertion order across restarts; the column indexes 0 to 6 read
		// below follow this projection.
		Cursor cursor = helper.getReadableDatabase().query("downloads", new String[] { "episode_id", "episode_name", "url", "size", "album_id", "album_name", "progress" }, null, null, null, null, "rowid");
		while (cursor.moveToNext()) {
			Episode episode = new Episode();
			episode.setId(cursor.getInt(0));
			episode.setName(cursor.getString(1));
			episode.setUrl(cursor.getString(2));
			episode.setSize(cursor.getInt(3));
			PlaylistInfo info = new PlaylistInfo();
			info.setId(cursor.getInt(4));
			info.setName(cursor.getString(5));
			DataItem item = new DataItem(new DownloadItem(episode, info));
			item.setProgress(cursor.getInt(6));
			// Only finished rows get a path; the others get one when their download completes.
			if (item.getProgress() == 100)
				episode.setPath(getFile(item).getPath());
			items.add(item);
		}
		cursor.close();
	}

	@Override
	public ArrayList getItems() {
		// A new list, so callers can sort or hold it without changing the store; the DataItems
		// themselves are shared, so progress changes stay visible.
		return new ArrayList(items);
	}

	@Override
	public ArrayList getDownloadedItems() {
		ArrayList downloaded = new ArrayList();
		for (Object object : items) {
			// Only 100 counts as finished; an item at 99 is left out.
			if (((DataItem) object).getProgress() == 100)
				downloaded.add(object);
		}
		return downloaded;
	}

	/**
	 * An episode already recorded (same id) is queued again rather than recorded twice.
	 */
	@Override
	public void startDownload(DownloadItem downloadItem) {
		DataItem item = null;
		for (Object object : items) {
			// Matching is by episode id alone, and the loop does not stop early, so if ids repeat,
			// the last match wins.
			if (((DataItem) object).getItem().getEpisode().getId() == downloadItem.getEpisode().getId())
				item = (DataItem) object;
		}
		if (item == null) {
			item = new DataItem(downloadItem);
			items.add(item);
			ContentValues values = new ContentValues();
			values.put("episode_id", downloadItem.getEpisode().getId());
			values.put("episode_name", downloadItem.getEpisode().getName());
			values.put("url", downloadItem.getEpisode().getUrl());
			values.put("size", downloadItem.getEpisode().getSize());
			values.put("album_id", downloadItem.getInfo().getId());
			values.put("album_name", downloadItem.getInfo().getName());
			values.put("progress", 0);
			// The row starts at progress 0, as does the new DataItem's field.
			helper.getWritableDatabase().insert("downloads", null, values);
		}
		// An existing record is queued as well; download returns at once if it is already at 100.
		resumeTask(item);
	}

	@Override
	public void resumeTask(DataItem item) {
		queue.execute(new DownloadRunnable(this, item));
	}

	@Override
	public void deleteItem(DataItem item) {
		removeItem(item);
		// getFile builds the path from the item's names, the same path download wrote to.
		getFile(item).delete();
	}

	@Override
	public void removeItem(DataItem item) {
		items.remove(item);
		// Rows are deleted by episode_id, so every row with that id goes.
		helper.getWritableDatabase().delete("downloads", "episode_id = ?", new String[] { String.valueOf(item.getItem().getEpisode().getId()) });
		for (Object observer : observers) {
			((DataObserver) observer).scheduleRefresh();
			// Emptiness is checked once per observer, after its scheduleRefresh.
			if (items.isEmpty())
				((DataObserver) observer).onDataEmpty();
		}
	}

	@Override
	public void addObserver(DataObserver observer) {
		observers.add(observer);
	}

	@Override
	public void removeObserver(DataObserver observer) {
		observers.remove(observer);
	}

	/**
	 * Fetches the episode's url into its file. A finished or removed record is skipped; a failed
	 * download keeps its record unfinished.
	 */
	final void download(DataItem item) {
		// Checked when the task runs, because the item may have finished or been removed while it
		// waited in the queue.
		if (item.getProgress() == 100 || !items.contains(item))
			return;
		File file = getFile(item);
		file.getParentFile().mkdirs();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(item.getItem().getEpisode().getUrl()).openConnection();
			// This is -1 when the server sends no length; percent then stays 0 until the file
			// completes.
			long length = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			long done = 0;
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				done += count;
				// 100 is set only once the file is complete.
				int percent = length > 0 ? (int) (done * 100 / length) : 0;
				// For example, with length 2,000,000 and done 1,000,000, percent is 50. Observers
				// are notified only when the value changes, so they get at most one refresh per
				// percent step.
				if (percent != item.getProgress() && percent < 100)
					setProgress(item, percent);
			}
			out.close();
			in.close();
			// The path is set before progress reaches 100, so an observer that sees 100 also finds
			// the path.
			item.getItem().getEpisode().setPath(file.getPath());
			ContentValues values = new ContentValues();
			values.put("progress", 100);
			helper.getWritableDatabase().update("downloads", values, "episode_id = ?", new String[] { String.valueOf(item.getItem().getEpisode().getId()) });
			setProgress(item, 100);
		} catch (IOException e) {
			// The row keeps progress 0, since only 0 and 100 are ever written, so after a restart
			// the record loads as 0 whatever percent memory showed.
			Log.e("DownloadStorage", e.toString());
		}
	}

	private void setProgress(DataItem item, int progress) {
		item.setProgress(progress);
		// Runs on the worker thread during downloads.
		for (Object observer : observers)
			((DataObserver) observer).scheduleRefresh();
	}

	private File getFile(DataItem item) {
		// For example, root /sdcard/ft, album A and episode E1 give /sdcard/ft/A/E1.mp3.
		return new File(LocalStorage.getRootPath(context) + "/" + item.getItem().getInfo().getName() + "/" + item.getItem().getEpisode().getName() + ".mp3");
	}
}
