/*
 * Switches between the volume bar and the progress bar, so exactly one of them is visible after
 * each click. It also sets the mode button's speaker icon to match: speaker on while the progress
 * bar shows, off while the volume bar shows.
 */
package cn.ft.activity;

import android.view.View;

import cn.ft.R;

final class ToggleViewClickListener implements View.OnClickListener {
	
	final PlaylistActivity activity;

	ToggleViewClickListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.volumeBar.getVisibility() == View.VISIBLE) {
			activity.volumeBar.setVisibility(View.GONE);
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.playModeButton.setImageResource(R.drawable.player_speaker_on);
		} else {
			activity.volumeBar.setVisibility(View.VISIBLE);
			activity.progressBar.setVisibility(View.GONE);
			activity.playModeButton.setImageResource(R.drawable.player_speaker_off);
		}
	}

}
