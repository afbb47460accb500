package cn.ft.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ft.widget.SplashDialog;

/**
 * Works like the click handler: any key press removes a pending delayed start, posts a fresh one
 * two seconds out, and dismisses the splash dialog.
 */
final class SplashDialogKeyListener implements DialogInterface.OnKeyListener {

	private final SplashDialog splashDialog;

	final SplashscreenActivity splashActivity;

	SplashDialogKeyListener(SplashscreenActivity activity, SplashDialog dialog) {
		this.splashActivity = activity;
		this.splashDialog = dialog;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		this.splashActivity.handler.removeCallbacks(this.splashActivity.delayedStart);
		this.splashActivity.handler.postDelayed(this.splashActivity.delayedStart, 2000L);
		this.splashDialog.dismiss();
		// Returning false leaves the key event to the dialog's default handling.
		return false;
	}
}
