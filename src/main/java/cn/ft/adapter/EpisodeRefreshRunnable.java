/*
 * Runs on the adapter's handler after new episodes arrive: it redraws the list, then clears the
 * loading state.
 */
package cn.ft.adapter;

final class EpisodeRefreshRunnable implements Runnable {

	final LoadEpisodesTask task;
	
	EpisodeRefreshRunnable(LoadEpisodesTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.owner.notifyDataSetChanged();
		PagedListAdapter.applyLoadingState(task.owner, false);
	}
	
}
