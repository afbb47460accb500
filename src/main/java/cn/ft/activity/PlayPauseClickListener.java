/*
 * Toggles playback. If the controller is playing, it pauses; otherwise it first gets the
 * activity's current playlist and then play, so playback starts from that list.
 */
package cn.ft.activity;

import android.view.View;

final class PlayPauseClickListener implements View.OnClickListener {
	
	final PlaylistActivity activity;

	PlayPauseClickListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.getPlaybackController().isPlaying()) {
			activity.getPlaybackController().pause();
		} else {
			activity.getPlaybackController().setPlaylist(activity.playlist);
			activity.getPlaybackController().play();					
		}
	}

}
