/*
 * Hosts the home screen: a WebView that loads the URL from the launching intent when the network
 * state is positive, or a bundled asset page otherwise, with four bottom tab buttons sharing one
 * click listener. onCreate sets up the layout, the tabs and the WebView (a script bridge named
 * "player", custom clients, cache and storage settings). It then shows either a warning dialog or
 * a banner ad depending on API level, and starts a forced update check with its listeners. onStop
 * restores the update agent's defaults and drops those listeners. The Back key walks WebView
 * history before asking whether to exit.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.util.ActivityStyler;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

/**
 * 应用首页
 * 
 */
public class MainActivity extends BaseActivity {

	/**
	 * Bundled offline pages: indexUrl is loaded when selectedPosition is 0, cateUrl otherwise.
	 */
	private static String indexUrl = "file:///android_asset/index.html";
	private static String cateUrl = "file:///android_asset/cate.html";

	Context context;

	ConnectivityManager connectivityManager;
	TelephonyManager telephonyManager;

	WebView webView;

	Button firstTab;
	Button secondTab;
	Button thirdTab;
	Button fourthTab;

	long pageStartTime = 0;

	boolean firstLoad = true;

	// The selected tab (0..3), set by TabClickListener; picks the offline page.
	int currentTab = 0;

	/**
	 * Default remote page, overwritten in onCreate by the intent's "url" extra when the network
	 * check passes.
	 */
	String apiUrl = "http://h5.app.example/i_.jsp";

	/**
	 * One listener instance serves all four tab buttons.
	 */
	private View.OnClickListener tabClickListener = new TabClickListener(this);

	/**
	 * Puts the extras that onCreate reads: "title" for the header text and "url" for the page
	 * loaded when online.
	 */
	public static void start(Context context, String url, String title) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}

	// Blocks network images when the page loads too slowly.
	final void closeImages() {
		webView.getSettings().setBlockNetworkImage(true);
	}

	public static void loadPage(WebView webView, String url) {
		webView.loadUrl(url);
	}

	/**
	 * Deletes every entry below file whose lastModified time (milliseconds) is earlier than
	 * cutoffTime, and returns how many deletions succeeded; a null or non-directory argument
	 * returns 0.
	 */
	public final int deleteOldFiles(File file, long cutoffTime) {
		int res = 0;
		if (file != null && file.isDirectory()) {
			try {
				File[] children = file.listFiles();
				for (File child : children) {
					if (child.isDirectory()) {
						// A child directory is emptied first so it can itself be removed
						// afterwards; File.delete fails on a non-empty directory, so one still
						// holding newer files stays. Example: a stale directory holding two stale
						// files adds 2 from recursion plus 1 for itself, giving 3.
						res += deleteOldFiles(child, cutoffTime);
					}
					if (child.lastModified() < cutoffTime) {
						if (child.delete()) {
							res++;
						}
					}
				}
			} catch (Exception e) {
				// Any exception ends the walk at that level; the count gathered so far is still
				// returned.
				e.printStackTrace();
			}
		}
		return res;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.i("MainActivity", "onCreate start...");

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		ActivityStyler.apply(this);

		context = this;

		// With this set to 0, the offline branch below loads indexUrl.
		selectedPosition = 0;

		initButtons();
		initScrollText();

		// 底栏按钮
		firstTab = (Button) findViewById(R.id.tab_first_btn);
		firstTab.setOnClickListener(tabClickListener);

		secondTab = (Button) findViewById(R.id.tab_second_btn);
		secondTab.setOnClickListener(tabClickListener);

		thirdTab = (Button) findViewById(R.id.tab_third_btn);
		thirdTab.setOnClickListener(tabClickListener);

		fourthTab = (Button) findViewById(R.id.tab_fourth_btn);
		fourthTab.setOnClickListener(tabClickListener);

		initPopup();

		Intent intent = getIntent();
		setTitleText(intent.getStringExtra("title"));

		webView = (WebView) findViewById(R.id.first_wv);
		// Page scripts reach the JSInvokeClass object as "player"; this works only because
		// JavaScript is enabled just below.
		webView.addJavascriptInterface(new JSInvokeClass(this), "player");

		WebSettings webViewSetting = webView.getSettings();
		if (webViewSetting != null) {
			webViewSetting.setJavaScriptEnabled(true);
			// Network images start blocked; closeImages sets the same flag.
			webViewSetting.setBlockNetworkImage(true);
			webViewSetting.setAppCacheEnabled(true);
			// Application cache goes into a "cache" folder under the app's files directory.
			webViewSetting.setAppCachePath(context.getFilesDir().getPath()
					+ "/cache");
			webViewSetting.setBuiltInZoomControls(false);
			webViewSetting.setDomStorageEnabled(true);
			webViewSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
		}
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new MainWebViewClient(this, webViewSetting));
		webView.setWebChromeClient(new MainWebChromeClient(this));

		// API levels 9 and 10 (above Froyo, below Honeycomb) get the warning dialog; every other
		// level gets the banner ad instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			AlertDialog.Builder bld = new AlertDialog.Builder(MainActivity.this);
			bld.setTitle("提示").setMessage(getString(R.string.sdk_warning));
			bld.setPositiveButton("确定", new CancelClickListener(this));
			bld.setNeutralButton("取消", new NeutralClickListener(this));
			bld.show();
		} else {
			String key[] = { "baidu", "中 国 " };
			AdSettings.setKey(key);
			// 创建广告View
			RelativeLayout adContainer = new RelativeLayout(this);
			AdView adView = new AdView(this);
			adView.setListener(new MainAdListener(this));
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad_ll);

			adContainer.addView(adView);
			layout.addView(adContainer);
		}

		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		// A result above 0 loads the intent's "url"; 0 or below falls back to the bundled pages.
		if (CTApplication.getInstance().getNetworkState(connectivityManager, telephonyManager) > 0) {
			apiUrl = getIntent().getStringExtra("url");
			webView.loadUrl(apiUrl);
		} else {
			if (selectedPosition == 0) {
				webView.loadUrl(indexUrl);
			} else {
				webView.loadUrl(cateUrl);
			}
		}

		// 自动在线更新
		UpdateReturnedListener umengListener = new UpdateReturnedListener(this);
		UmengUpdateAgent.setUpdateListener(umengListener);
		com.umeng.common.Log.LOG = true;

		// Checks run on any network and without the library's own popup, leaving the result to
		// UpdateReturnedListener; forceUpdate starts the check now, and onStop reverts these
		// settings.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(umengListener);
		UmengUpdateAgent.setDownloadListener(new UpdateDownloadListener(this));
		UmengUpdateAgent.setDialogListener(new UpdateDialogButtonListener(this));
		UmengUpdateAgent.forceUpdate(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled here; auto-repeated Back events go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			} else {
				new AlertDialog.Builder(MainActivity.this)
						.setIcon(R.drawable.stat_sys_warning)
						.setTitle("提示").setMessage("确定要退出吗？")
						.setPositiveButton("确定", new ExitConfirmListener(this))
						.setNegativeButton("取消", new NoOpClickListener(this))
						.setNeutralButton("隐藏", new ExitHideListener(this))
						.show();
			}
			// Returning true consumes the press, so the default handling does not close the
			// activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end is reported with the same name as onResume's page start so the two can be
		// paired.
		MobclickAgent.onPageEnd("MainActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Restores Wi-Fi-only checks and automatic popups and clears the three listeners, so the
		// update agent keeps no listener built with this activity after it stops.
		UmengUpdateAgent.setUpdateOnlyWifi(true);
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateListener(null);
		UmengUpdateAgent.setDownloadListener(null);
		UmengUpdateAgent.setDialogListener(null);
	}

}
