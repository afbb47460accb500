/*
 * Moves to the next 1-based page and sets the 0-based spinner to match before loading that page.
 */
package cn.ft.adapter;

import android.view.View;

final class NextEpisodeListener implements View.OnClickListener {
	
	final PagedListAdapter owner;

	NextEpisodeListener(PagedListAdapter a) {
		this.owner = a;
	}
	
	@Override
	public final void onClick(View v) {
		this.owner.page += 1;
		this.owner.pageSpinner.setSelection(this.owner.page - 1);
		
		new LoadEpisodesTask(this.owner).execute(this.owner.pager);
	}
	
}
