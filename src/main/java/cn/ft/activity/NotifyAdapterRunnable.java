/*
 * Tells the activity's playlist adapter that its data changed; the adapter must already be set
 * when this runs.
 */
package cn.ft.activity;

final class NotifyAdapterRunnable implements Runnable {
	
	final PlaylistActivity activity;
	
	NotifyAdapterRunnable(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.playlistAdapter.notifyDataSetChanged();
	}

}
