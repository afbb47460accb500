/*
 * Handles the OK button of the playback-error dialog by calling play on the controller again,
 * without setting a new playlist.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class RetryPlayOkListener implements DialogInterface.OnClickListener {
	
	final PlaybackListener parent;

	RetryPlayOkListener(PlaybackListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		parent.activity.getPlaybackController().play();
	}

}
