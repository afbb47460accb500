package cn.ft.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ft.widget.LoadingDialog;

/**
 * Dismisses the stored loading dialog on any key event, whichever dialog reported it.
 */
final class DismissOnKeyListener implements DialogInterface.OnKeyListener {

	private final LoadingDialog dialog;

	final SettingsActivity settingsActivity;

	DismissOnKeyListener(SettingsActivity activity, LoadingDialog loadingDialog) {
		this.settingsActivity = activity;
		this.dialog = loadingDialog;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		this.dialog.dismiss();
		// Returning false leaves the key unconsumed, so normal dialog key handling still runs.
		return false;
	}
}
