package cn.ft.util.storage;

/**
 * Runs one queued download of the store.
 */
final class DownloadRunnable implements Runnable {
	final DownloadStorage storage;
	final DataItem item;

	DownloadRunnable(DownloadStorage storage, DataItem item) {
		this.storage = storage;
		this.item = item;
	}

	@Override
	public final void run() {
		storage.download(item);
	}
}
