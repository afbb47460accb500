/*
 * When the attached view is clicked, this starts MusicActivity from the clicked view's context.
 */
package cn.ft.activity;

import android.view.View;

final class OpenMusicClickListener implements View.OnClickListener {
	
	final PlaylistActivity activity;

	OpenMusicClickListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MusicActivity.start(v.getContext());
	}

}
