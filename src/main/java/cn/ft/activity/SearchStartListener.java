/*
 * On click, clears focus from the search input, then runs a new album search task with the
 * activity as both owner and dialog host.
 */
package cn.ft.activity;

import android.view.View;

final class SearchStartListener implements View.OnClickListener {

	final SearchActivity searchActivity;

	SearchStartListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.searchActivity.searchInput.clearFocus();
		new AlbumSearchTask(this.searchActivity, this.searchActivity).execute(new Void[] { null });
	}
}
