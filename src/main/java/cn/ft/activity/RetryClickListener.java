package cn.ft.activity;

import android.view.View;

/**
 * Builds a new SongLoadTask on each click, because an AsyncTask instance can be executed only once.
 */
final class RetryClickListener implements View.OnClickListener {
	
	final SongLoadTask task;

	RetryClickListener(SongLoadTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(View v) {
		new SongLoadTask(task.activity).execute(new String[]{task.activity.configStore.getMusicType()});
	}

}
