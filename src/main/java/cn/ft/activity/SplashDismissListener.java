package cn.ft.activity;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * When the splash dialog is dismissed, sets the "first_run_v32" preference to false and
 * reschedules the delayed start for two seconds later.
 */
final class SplashDismissListener implements DialogInterface.OnDismissListener {

	final SplashscreenActivity splashActivity;

	SplashDismissListener(SplashscreenActivity activity) {
		this.splashActivity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		PreferenceManager.getDefaultSharedPreferences(this.splashActivity).edit().putBoolean("first_run_v32", false).commit();
		// Removing the callback first keeps a single delayed start, even when a click or key
		// handler has already posted one just before dismissing.
		this.splashActivity.handler.removeCallbacks(this.splashActivity.delayedStart);
		this.splashActivity.handler.postDelayed(this.splashActivity.delayedStart, 2000L);
	}
}
