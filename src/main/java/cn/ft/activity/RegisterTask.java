/*
 * Background task that sends a registration request and reports the outcome with a toast.
 * doInBackground passes its string array to requestRegister, which encodes the password before
 * sending and returns the reply's "re" field. onResult treats "1" as success and finishes the
 * activity; any other value shows a failure toast and keeps the form open.
 */
package cn.ft.activity;

import android.app.Activity;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.b.api.ApiClient;
import cn.ft.widget.ProgressAsyncTask;
import cn.ft.util.PasswordEncoder;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterTask extends ProgressAsyncTask {

	/**
	 * Returns null when the reply is null or the request fails. A server error gets the generic
	 * server-error message, is published as progress, reported to analytics, and then the task is
	 * cancelled.
	 */
	private String requestRegister(String... params) {
		String flag = null;
		ApiService client = new ApiClient();
		try {
			JSONObject response = client.register(params[0], PasswordEncoder.encode(params[1]), params[2], params[3]);
			if (response != null) {
				flag = response.getString("re");
				// only an account the server took is kept
				if (flag.equals("1")) {
					this.registActivity.settings.setFtUser(params[0]);
					// Settings receive the password exactly as typed, not the encoded form that
					// was sent.
					this.registActivity.settings.setFtPass(params[1]);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			MobclickAgent.reportError(this.registActivity, "请求:" + e.getMessage());
		} catch (ApiException e) {
			e.setMessage(this.registActivity.getString(R.string.alert_dialog_server_error));
			publishProgress(new ApiException[] { e });
			MobclickAgent.reportError(this.registActivity, "请求:" + e.getMessage());
			cancel(true);
		}
		return flag;
	}

	final RegistActivity registActivity;

	public RegisterTask(RegistActivity registActivity, Activity activity) {
		super(activity, R.string.loading);
		this.registActivity = registActivity;
	}

	@Override
	public final void onResult(Object arg) {
		String result = (String) arg;
		if (result.equals("1")) {
			Toast.makeText(this.registActivity.getApplicationContext(), "亲，恭喜您注册成功！", Toast.LENGTH_SHORT).show();
			this.registActivity.finish();
		} else {
			Toast.makeText(this.registActivity.getApplicationContext(), "亲，很遗憾注册失败，再试一下！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final Object doInBackground(Object... params) {
		return requestRegister((String[]) params);
	}
}
