/*
 * Dialog button handler for SettingsActivity whose click does nothing; it holds the activity
 * without using it.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class ClearCacheCancelListener implements DialogInterface.OnClickListener {
	
	final SettingsActivity settingsActivity;

	ClearCacheCancelListener( SettingsActivity activity) {
		this.settingsActivity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
