/*
 * Cancel button of the switch-to-online dialog; it does nothing, and the dialog closes on its own.
 */
package cn.ft.adapter;

import android.content.DialogInterface;

final class SwitchToOnlineCancelListener implements DialogInterface.OnClickListener {
	
	final SwitchToOnlineDialogListener parent;
	
	SwitchToOnlineCancelListener(SwitchToOnlineDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
