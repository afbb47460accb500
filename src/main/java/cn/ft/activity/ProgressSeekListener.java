/*
 * Turns user drags on the progress bar into seeks. The bar's value is in seconds and is multiplied
 * by 1000, so a value of 95 seeks to 95,000 ms.
 */
package cn.ft.activity;

import android.widget.SeekBar;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final PlaybackListener parent;

	ProgressSeekListener(PlaybackListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar,
			int progress, boolean fromUser) {
		// Ignores changes made by code, and drags while nothing is playing.
		if (fromUser && parent.activity.getPlaybackController().isPlaying()) {
			parent.activity.getPlaybackController().seekTo(progress * 1000);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
