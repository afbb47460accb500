/*
 * Loads the page picked in the spinner. Spinner position 0 is page 1, so position 2 loads page 3.
 * Clearing the selection does nothing.
 */
package cn.ft.adapter;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	final PagedListAdapter owner;
	
	SpinnerSelectionListener(PagedListAdapter a) {
		this.owner = a;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.owner.page = position + 1;
		new LoadEpisodesTask(this.owner).execute(this.owner.pager);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
