/*
 * Opens a tapped search result in the main activity. The playlist id is appended to a fixed detail
 * page path, and the playlist title is passed along with it.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.model.PlaylistInfo;

final class SearchResultClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity searchActivity;

	SearchResultClickListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		PlaylistInfo info = (PlaylistInfo) parent.getItemAtPosition(position);
		String path = "http://h5.app.example/d.jsp?id=" + info.getId();
		MainActivity.start(this.searchActivity, path, info.getTitle());
	}
}
