/*
 * Shows the signed-in user's name and level from stored settings, with a logout button and an
 * avatar tap handled by separate listeners. When all three stored credentials are empty it starts
 * the login screen, but still builds this screen behind it. After the views are set up it checks
 * the network state. When no network is available, it asks whether to open the network settings.
 */
package cn.ft.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.util.ActivityStyler;
import cn.ft.util.SettingsStore;

import com.umeng.analytics.MobclickAgent;

public class UserActivity extends Activity {
	private Button logoutButton;
	private TextView nameView;
	private TextView accountView;
	private TextView hintView;
	private ImageView avatarView;
	SettingsStore settings = null;
	private ConnectivityManager connectivityManager;
	private TelephonyManager telephonyManager;
	private View.OnClickListener logoutClickListener = new UserLogoutListener(this);
	private View.OnClickListener avatarClickListener = new UserFinishListener(this);

	public static void start(Context context) {
		context.startActivity(new Intent(context, UserActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("UserActivity", "onCreate start...");
		// Must be called before setContentView, since a window feature cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.user);
		ActivityStyler.apply(this);
		this.settings = new SettingsStore(this);

		String userName = this.settings.getFtUser();
		String userPass = this.settings.getFtPass();
		String userLevel = this.settings.getFtLevel();
		// Login starts only when name, password and level are all empty; any one stored value is
		// taken as signed in.
		if ((userName.equals("")) && (userPass.equals("")) && (userLevel.equals("")))
			LoginActivity.start(this);
		this.nameView = ((TextView) findViewById(R.id.user_name));
		this.nameView.setText(userName);
		this.accountView = ((TextView) findViewById(R.id.user_account));
		this.accountView.setText(userLevel);

		this.hintView = ((TextView) findViewById(R.id.login_title));
		this.hintView.setText(getString(R.string.user_center));

		this.logoutButton = ((Button) findViewById(R.id.logout_button));
		// Each listener is attached only if its view is found in the layout.
		if (this.logoutButton != null)
			this.logoutButton.setOnClickListener(this.logoutClickListener);

		this.avatarView = ((ImageView) findViewById(R.id.avator));
		if (this.avatarView != null) {
			this.avatarView.setOnClickListener(this.avatarClickListener);
		}
		// Both managers are fetched by their service names and passed to the application's network
		// check.
		this.connectivityManager = ((ConnectivityManager) getSystemService("connectivity"));

		this.telephonyManager = ((TelephonyManager) getSystemService("phone"));

		// A result of zero or below is taken as no usable network.
		if (CTApplication.getInstance().getNetworkState(this.connectivityManager, this.telephonyManager) <= 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setTitle("没有可用网络");
			builder.setMessage("当前网络不可用，是否设置网络？");
			// Each of the two buttons is handled by its own listener class holding this activity.
			builder.setPositiveButton("确定", new UserWirelessListener(this));

			builder.setNegativeButton("取消", new UserCancelListener(this));
			builder.create();
			builder.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end and pause go to the analytics agent, paired with the start and resume calls in
		// onResume.
		MobclickAgent.onPageEnd("UserActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserActivity");
		MobclickAgent.onResume(this);
	}
}
