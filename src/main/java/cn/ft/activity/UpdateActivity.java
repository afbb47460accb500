/*
 * Checks for a new app build on a background thread as soon as the screen is created, and reports
 * the outcome in dialogs. The check task and the dialog listeners share this activity's fields:
 * updateStatus, versionName, apkUrl and the progress dialog. downloadApk shows the progress dialog
 * and starts a download thread, and postInstallApk posts work to the main-thread handler.
 * installApk hands the downloaded package file in external storage to the system installer.
 */
package cn.ft.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.ft.R;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class UpdateActivity extends Activity {
	/**
	 * Created along with the activity, so it is bound to the main thread's looper and runnables
	 * posted to it run on the UI thread.
	 */
	private Handler handler = new Handler();
	int updateStatus = 0;
	/**
	 * Shown as the version number in the update dialog.
	 */
	String versionName = "1.3";
	String apkUrl = "";
	Runnable checkRunnable = new UpdateCheckTask(this);
	/**
	 * Must be set before downloadApk is called, because that method shows it at once.
	 */
	public ProgressDialog progressDialog;

	public static void start(Context context) {
		context.startActivity(new Intent(context, UpdateActivity.class));
	}

	// Runs off the main thread, so a looper is prepared for the dialog.
	static void showUpdateDialog(UpdateActivity activity) {
		StringBuffer buffer = new StringBuffer().append(activity.getString(R.string.app_name))
				.append(", 发现新版本！").append(" 版本号:").append(activity.versionName)
				.append(", 是否更新?");
		Looper.prepare();
		new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(buffer.toString())
				.setPositiveButton("更新", new UpdateConfirmListener(activity))
				.setNegativeButton("暂不更新", new UpdateCancelListener(activity)).create().show();
		// loop() blocks this thread to dispatch the dialog's events and does not return until the
		// looper is quit.
		Looper.loop();
	}

	// Runs off the main thread, so a looper is prepared for the dialog.
	static void showNoUpdateDialog(UpdateActivity activity) {
		String currentVersion = activity.getResources().getText(R.string.app_version).toString();
		StringBuffer buffer = new StringBuffer().append(activity.getString(R.string.app_name))
				.append(" 当前版本号:").append(currentVersion)
				.append(",\n已是最新版,无需更新!");
		Looper.prepare();
		new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(buffer.toString())
				.setPositiveButton("确定", new UpdateExitListener(activity)).create().show();
		Looper.loop();
	}

	final void postInstallApk() {
		this.handler.post(new UpdateRetryRunnable(this));
	}

	final void downloadApk(String url) {
		progressDialog.show();
		Thread t = new ApkDownloadThread2(this, url);
		t.start();
	}

	final void installApk() {
		// Opens ftbook.apk at the external storage root with the package-archive type, which the
		// system installer handles.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setDataAndType(
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
						"ftbook.apk")),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.updategrade);
		// The check starts on a new thread, so the screen appears without waiting for it.
		new Thread(this.checkRunnable).start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Page end and pause go to the analytics agent, paired with the start and resume calls in
		// onResume.
		MobclickAgent.onPageEnd("UpdateActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UpdateActivity");
		MobclickAgent.onResume(this);
	}
}
