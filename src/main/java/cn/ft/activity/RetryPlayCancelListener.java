/*
 * Handles the neutral button of the playback-error dialog; its click does nothing beyond closing
 * the dialog.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class RetryPlayCancelListener implements DialogInterface.OnClickListener {
	
	final PlaybackListener parent;

	RetryPlayCancelListener(PlaybackListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
