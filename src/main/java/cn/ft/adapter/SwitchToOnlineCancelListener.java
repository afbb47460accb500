package cn.ft.adapter;

import android.content.DialogInterface;

/**
 * The dialog closes itself; nothing else to undo.
 */
final class SwitchToOnlineCancelListener implements DialogInterface.OnClickListener {
	
	final SwitchToOnlineDialogListener parent;
	
	SwitchToOnlineCancelListener(SwitchToOnlineDialogListener p) {
		this.parent = p;
	}
	
	@Override
	public final void onClick(DialogInterface p1, int p2) {
	}

}
