package cn.ft.util.storage;

/**
 * Told of the download store's changes. Both calls may come from a background thread.
 */
public interface DataObserver {

	/**
	 * The last record was removed.
	 */
	void onDataEmpty();

	/**
	 * A record was removed or a download progressed.
	 */
	void scheduleRefresh();
}
