/*
 * Handles a tap on a keyword item by reading its Keyword from the adapter and passing that
 * keyword's text to SearchActivity.launch.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.model.Keyword;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity searchActivity;

	SearchItemClickListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Keyword keyword = (Keyword) parent.getItemAtPosition(position);
		SearchActivity.launch(this.searchActivity, keyword.getKeyword());
	}
}
