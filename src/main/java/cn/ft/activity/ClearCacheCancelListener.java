package cn.ft.activity;

import android.content.DialogInterface;

final class NoopClickListener implements DialogInterface.OnClickListener {
	
	final SettingsActivity settingsActivity;

	NoopClickListener( SettingsActivity activity) {
		this.settingsActivity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
