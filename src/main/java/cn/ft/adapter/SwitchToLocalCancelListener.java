/*
 * Cancel button of the switch-to-local dialog; it does nothing, and the dialog closes on its own.
 */
package cn.ft.adapter;

import android.content.DialogInterface;

final class SwitchToLocalCancelListener implements DialogInterface.OnClickListener {
	
	final SwitchToLocalDialogListener parent;
	
	SwitchToLocalCancelListener(SwitchToLocalDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
