package cn.ft.activity;

import android.widget.LinearLayout;

import cn.ft.R;

/**
 * Starts the splash activity's stored animation on the logo layout, which is looked up by id, so
 * this must run after the activity's views exist.
 */
final class SplashAnimationRunnable implements Runnable {

	final SplashscreenActivity splashActivity;

	SplashAnimationRunnable(SplashscreenActivity activity) {
		this.splashActivity = activity;
	}

	@Override
	public final void run() {
		LinearLayout animationLayout = (LinearLayout) this.splashActivity.findViewById(R.id.app_logo);
		animationLayout.startAnimation(this.splashActivity.splashAnimation);
	}
}
