/*
 * Shows a help page in a WebView. The online URL is loaded when the application reports a network
 * state above zero, and the bundled asset page otherwise. Back walks the WebView history before
 * finishing the activity. Pause and resume are reported to MobclickAgent as a page named
 * "HelpActivity".
 */
package cn.ft.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.util.ActivityStyler;

import com.umeng.analytics.MobclickAgent;

public class HelpActivity extends Activity {
    /**
     * Fallback page used when the network state is zero or below.
     */
    static String localHelpUrl = "file:///android_asset/help/android_qa.html";
    private TextView titleText;
    private Button backButton;
    private ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;
    /**
     * Loaded instead of localHelpUrl when getNetworkState returns a positive value.
     */
    private String onlineHelpUrl = "http://www.helpdesk.example/help/android_qa.html";
    WebView webView;
    private View.OnClickListener backClickListener = new HelpFinishListener(this);

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    /**
     * Only delegates to WebView.loadUrl; onCreate loads its pages directly rather than through
     * this helper.
     */
    public static void loadPage(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("HelpActivity", "onCreate start...");
        // Window features can only be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_help);
        ActivityStyler.apply(this);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.titleText.setText(getString(R.string.help_message));
        this.backButton = (Button) findViewById(R.id.action_button);
        if (this.backButton != null) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
        this.webView = (WebView) findViewById(R.id.wb);
        WebSettings settings = this.webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Page loading and browser chrome events go to help-specific clients, each given this
        // activity.
        this.webView.setWebViewClient(new HelpWebViewClient(this));
        this.webView.setWebChromeClient(new HelpWebChromeClient(this));
        this.connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        // Any positive value counts as online; zero or a negative value selects the asset page.
        if (CTApplication.getInstance().getNetworkState(this.connectivityManager, this.telephonyManager) > 0) {
            this.webView.loadUrl(this.onlineHelpUrl);
        } else {
            this.webView.loadUrl(localHelpUrl);
        }
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and finishes only
        // when there is nothing to go back to. Returning true consumes the key; repeats go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        // The same page name is used in onResume and onPause, so each start is paired with an end.
        MobclickAgent.onPageEnd("HelpActivity");
        MobclickAgent.onPause(this);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HelpActivity");
        MobclickAgent.onResume(this);
    }
}
