package cn.ft.adapter;

import android.content.DialogInterface;

/**
 * The dialog closes itself; nothing else to undo.
 */
final class DeleteConfirmCancelListener implements DialogInterface.OnClickListener {
	
	final DeleteConfirmDialogListener parent;
	
	DeleteConfirmCancelListener(DeleteConfirmDialogListener p) {
		this.parent = p;
	}
	
	@Override
	public final void onClick(DialogInterface p1, int p2) {
	}

}
