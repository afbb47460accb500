package cn.ft.activity;

import android.view.View;

import cn.ft.widget.SplashDialog;

/**
 * On click, removes any pending delayed start and posts a new one two seconds out, so only one is
 * queued, then dismisses the splash dialog.
 */
final class SplashDialogClickListener implements View.OnClickListener {

	private final SplashDialog splashDialog;

	final SplashscreenActivity splashActivity;

	SplashDialogClickListener(SplashscreenActivity activity, SplashDialog dialog) {
		this.splashActivity = activity;
		this.splashDialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.splashActivity.handler.removeCallbacks(this.splashActivity.delayedStart);
		this.splashActivity.handler.postDelayed(this.splashActivity.delayedStart, 2000L);
		this.splashDialog.dismiss();
	}
}
