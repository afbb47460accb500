/*
 * Handles the neutral button of the download-all dialog; its click does nothing, so the dialog
 * just closes.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class DownloadAllCancelListener implements DialogInterface.OnClickListener {
	
	final DownloadAllClickListener parent;

	DownloadAllCancelListener(DownloadAllClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
