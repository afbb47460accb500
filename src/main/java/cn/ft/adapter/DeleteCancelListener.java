package cn.ft.adapter;

import android.content.DialogInterface;

/**
 * The dialog closes itself; nothing else to undo.
 */
final class DeleteCancelListener implements DialogInterface.OnClickListener {
	
	final DeleteDialogListener parent;
	
	DeleteCancelListener(DeleteDialogListener p) {
		this.parent = p;
	}
	
	@Override
	public final void onClick(DialogInterface p1, int p2) {
	}

}
