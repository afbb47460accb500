/*
 * Applies the volume bar's value to the music stream, with the system's feedback sound. It also
 * saves the value in the settings and keeps it as the activity's current volume.
 */
package cn.ft.activity;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final PlaylistActivity activity;

	VolumeSeekBarListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// The bar's value is passed unchanged as the stream volume index, so each step of the bar
		// is one volume step.
		activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
		activity.settings.setVolume(progress);
		// the volume keys step from the bar's value
		activity.currentVolume = progress;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

}
