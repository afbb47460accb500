/*
 * Handles the neutral button of the batch-delete dialog; its click does nothing, so every record
 * and check stays as it was.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class RecentDeleteCancelListener implements DialogInterface.OnClickListener {
	
	final RecentMenuItemClickListener menuListener;

	RecentDeleteCancelListener(RecentMenuItemClickListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
