package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the tapped suggestion text into the search input, then starts a new album search with the
 * search activity as both owner and dialog host.
 */
final class SuggestionClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity searchActivity;

	SuggestionClickListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		String text = (String) parent.getItemAtPosition(position);
		this.searchActivity.searchInput.setText(text);
		new AlbumSearchTask(this.searchActivity, this.searchActivity).execute(new Void[] { null });
	}
}
