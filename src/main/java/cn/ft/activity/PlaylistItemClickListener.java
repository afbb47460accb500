/*
 * Applies a category chosen from MusicActivity's popup list: it sets the title, starts a
 * SearchTask for that category and closes the popup.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 分类列表项点击监听器
 * 
 */
final class PlaylistItemClickListener implements AdapterView.OnItemClickListener {

	final MusicActivity activity;

	PlaylistItemClickListener(MusicActivity activity) {
		this.activity = activity;
	}

	/**
	 * 响应点击事件
	 * 
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final String value = (String) parent.getItemAtPosition(position);
		// Items are "title|key" strings, and the pipe is escaped so it splits as a literal; for
		// example, "Pop|12" gives the title Pop and the search key 12.
		final String[] result = value.split("\\|");

		activity.setTitleText(result[0]);
		new SearchTask(activity).execute(new String[]{result[1]});
		activity.categoryPopup.dismiss();
	}
}
