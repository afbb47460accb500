/*
 * Shows the result flipper's second child while the view has focus and switches back to the first
 * child when focus leaves.
 */
package cn.ft.activity;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {

	final SearchActivity searchActivity;

	SearchFocusListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			this.searchActivity.resultFlipper.setDisplayedChild(1);
		} else {
			this.searchActivity.resultFlipper.setDisplayedChild(0);
		}
	}
}
