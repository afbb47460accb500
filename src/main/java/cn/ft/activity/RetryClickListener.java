/*
 * Retries by running a new SearchTask, since an AsyncTask runs only once. It uses the music type
 * that the failed task saved.
 */
package cn.ft.activity;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	
	final SearchTask task;

	RetryClickListener(SearchTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(View v) {
		new SearchTask(task.activity).execute(new String[]{task.activity.configStore.getMusicType()});
	}

}
