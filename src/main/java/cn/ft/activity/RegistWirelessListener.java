/*
 * Dialog button for RegistActivity that opens the system wireless settings screen through the
 * android.settings.WIRELESS_SETTINGS action; the dialog arguments are unused.
 */
package cn.ft.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class RegistWirelessListener implements DialogInterface.OnClickListener {

	final RegistActivity activity;

	RegistWirelessListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
	}
}
