package cn.ft.activity;

import android.widget.Toast;

import cn.ft.R;

// Shows the update check's error toast; posted to the UI thread from UpdateCheckTask.
final class UpdateErrorRunnable implements Runnable {

	final UpdateActivity updateActivity;

	UpdateErrorRunnable(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public final void run() {
		Toast.makeText(this.updateActivity, R.string.no_network_for_feedback, Toast.LENGTH_LONG).show();
	}
}
