package cn.ft.adapter;

import android.content.DialogInterface;

/**
 * The dialog closes itself; nothing else to undo.
 */
final class SwitchToLocalCancelListener implements DialogInterface.OnClickListener {
	
	final SwitchToLocalDialogListener parent;
	
	SwitchToLocalCancelListener(SwitchToLocalDialogListener p) {
		this.parent = p;
	}
	
	@Override
	public final void onClick(DialogInterface p1, int p2) {
	}

}
