/*
 * On click, starts a new SearchTask for MusicActivity using the music type currently stored in its
 * configStore.
 */
package cn.ft.activity;

import android.view.View;

/**
 * 按当前分类重新执行搜索任务
 * 
 */
final class MusicPlayAllListener implements View.OnClickListener {

	final MusicActivity activity;

	MusicPlayAllListener(MusicActivity activity) {
		this.activity = activity;
	}

	/**
	 * 响应点击事件
	 * 
	 * @param view
	 */
	@Override
	public final void onClick(View view) {
		SearchTask task = new SearchTask(activity);

		task.execute(new String[]{activity.configStore.getMusicType()});
	}
}
