package cn.ft.activity;

/**
 * Cancels the update activity's progress dialog first, then calls its installApk method.
 */
final class UpdateRetryRunnable implements Runnable {

	final UpdateActivity updateActivity;

	UpdateRetryRunnable(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public final void run() {
		this.updateActivity.progressDialog.cancel();
		this.updateActivity.installApk();
	}
}
