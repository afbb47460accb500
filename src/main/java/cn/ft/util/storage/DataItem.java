package cn.ft.util.storage;

import cn.ft.model.DownloadItem;

/**
 * One download record: the episode with its album, and the percentage downloaded (0 to 100).
 */
public class DataItem {

	private final DownloadItem item;
	private volatile int progress;

	DataItem(DownloadItem item) {
		this.item = item;
	}

	public DownloadItem getItem() {
		return item;
	}

	public int getProgress() {
		return progress;
	}

	void setProgress(int progress) {
		this.progress = progress;
	}
}
