package cn.ft.activity;

import android.view.View;

/**
 * Logs out by setting the stored user name, password and level to empty strings, then opens the
 * login activity.
 */
final class UserLogoutListener implements View.OnClickListener {

	final UserActivity userActivity;

	UserLogoutListener(UserActivity activity) {
		this.userActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.userActivity.settings.setFtUser("");
		this.userActivity.settings.setFtPass("");
		this.userActivity.settings.setFtLevel("");
		LoginActivity.start(this.userActivity);
	}
}
