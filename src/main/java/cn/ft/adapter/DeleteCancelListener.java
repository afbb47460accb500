/*
 * Cancel button of the recent-record delete dialog; it does nothing, and the dialog closes on its
 * own.
 */
package cn.ft.adapter;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {
	
	final DeleteDialogListener parent;
	
	DeleteCancelListener(DeleteDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
