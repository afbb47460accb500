/*
 * Cancel button of the download delete dialog; it does nothing, and the dialog closes on its own.
 */
package cn.ft.adapter;

import android.content.DialogInterface;

final class DeleteConfirmCancelListener implements DialogInterface.OnClickListener {
	
	final DeleteConfirmDialogListener parent;
	
	DeleteConfirmCancelListener(DeleteConfirmDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
