/*
 * Moves back one page, never below 1, updates the 0-based spinner to match and reloads; on page 1
 * it reloads page 1.
 */
package cn.ft.adapter;

import android.view.View;

final class PrevEpisodeListener implements View.OnClickListener {
	
	final PagedListAdapter owner;

	PrevEpisodeListener(PagedListAdapter a) {
		this.owner = a;
	}
	
	@Override
	public final void onClick(View v) {
		this.owner.page -= 1;
		if (this.owner.page <= 1) {
			this.owner.page = 1;
		}
		this.owner.pageSpinner.setSelection(this.owner.page - 1);
		
		new LoadEpisodesTask(this.owner).execute(this.owner.pager);
	}
	
}
