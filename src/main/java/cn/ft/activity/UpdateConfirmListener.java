/*
 * Confirm button of UpdateActivity's update dialog: it stores a new spinner-style progress dialog
 * in the activity's progressDialog field, then starts downloadApk with the activity's apkUrl.
 */
package cn.ft.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateActivity updateActivity;

	UpdateConfirmListener(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Each confirm replaces the field with a fresh dialog.
		this.updateActivity.progressDialog = new ProgressDialog(this.updateActivity);
		this.updateActivity.progressDialog.setTitle("正在下载");
		this.updateActivity.progressDialog.setMessage("请稍候...");
		this.updateActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		System.out.println("download:" + this.updateActivity.apkUrl);
		this.updateActivity.downloadApk(this.updateActivity.apkUrl);
	}
}
