/*
 * Dialog button handler that asks the settings activity to delete files from the app cache
 * directory, passing the current time in milliseconds.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class ClearCacheListener implements DialogInterface.OnClickListener {

	final SettingsActivity settingsActivity;

	ClearCacheListener(SettingsActivity activity) {
		this.settingsActivity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.settingsActivity.deleteOldFiles(this.settingsActivity.getCacheDir(), System.currentTimeMillis());
	}
}
