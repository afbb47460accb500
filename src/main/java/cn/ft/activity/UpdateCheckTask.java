package cn.ft.activity;

import android.util.Log;

import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.b.api.ApiClient;
import cn.ft.util.AppUtils;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the API for the latest release and compares its version code with the installed one. On
 * success it stores the code, name and download link on the update activity and shows the update
 * or the no-update dialog. Each failure posts an error runnable to the UI thread and finishes the
 * activity.
 */
final class UpdateCheckTask implements Runnable {

	final UpdateActivity updateActivity;

	UpdateCheckTask(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public final void run() {
		ApiService api = new ApiClient();
		JSONObject response = null;
		try {
			response = api.getUpgradeInfo();
		} catch (JSONException e) {
			Log.v("UpdateActivity", e.toString());
			MobclickAgent.reportError(this.updateActivity, "请求:" + e.getMessage());
			this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
			this.updateActivity.finish();
		} catch (ApiException e) {
			Log.v("UpdateActivity", e.toString());
			this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
			this.updateActivity.finish();
		}

		// A failed request leaves response null, so nothing below runs after the error path.
		if (response != null) {
			try {
				// verCode arrives as a string and must parse as an int; a value such as "2a" takes
				// the error path.
				this.updateActivity.updateStatus = Integer.parseInt(response.getString("verCode"));
				this.updateActivity.versionName = response.getString("verName");
				this.updateActivity.apkUrl = response.getString("download");
			} catch (NumberFormatException e) {
				Log.v("UpdateActivity", e.toString());
				this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
				this.updateActivity.finish();
				return;
			} catch (JSONException e) {
				Log.v("UpdateActivity", e.toString());
				this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
				this.updateActivity.finish();
				return;
			}
			int versionCode = AppUtils.AppVersion.getVersionCode(this.updateActivity);
			// The check is strictly greater, so a server code of 12 against an installed 12 shows
			// the no-update dialog.
			if (this.updateActivity.updateStatus > versionCode) {
				UpdateActivity.showUpdateDialog(this.updateActivity);
			} else {
				UpdateActivity.showNoUpdateDialog(this.updateActivity);
			}
		}
	}
}
