/*
 * Drives MainActivity's page-load cycle. onPageStarted shows the bottom bar and records
 * pageStartTime for the progress client's slow-load check. onPageFinished hides the bar and starts
 * a MessageLoadTask, which may show the bar again with a notice. Load errors fall back to a
 * bundled asset page chosen by currentTab, and every URL the WebView offers for overriding is
 * loaded through MainActivity.loadPage.
 */
package cn.ft.activity;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ft.widget.AutoScrollTextView;

/**
 * 首页网页客户端
 *
 */
final class MainWebViewClient extends WebViewClient {

    final        MainActivity activity;

    /** Web设置 */
    private final WebSettings settings;

    MainWebViewClient(final MainActivity activity, final WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.setBottomBarVisible(false);

        // MessageLoadTask itself skips a notice whose date equals the stored pref msg.
        MessageLoadTask task = new MessageLoadTask(activity);
        task.execute(new AutoScrollTextView[]{activity.scrollText});

        // On the first load, network images are unblocked unless the load_image preference is
        // true; that preference defaults to false when it is absent.
        if (settings != null && activity.firstLoad) {
            if (!PreferenceManager.getDefaultSharedPreferences(activity.context)
                                  .getBoolean("load_image", false)) {
                settings.setBlockNetworkImage(false);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.setBottomBarVisible(true);
        activity.pageStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Tab 0 falls back to index.html; every other tab value falls back to cate.html.
        if (activity.currentTab == 0) {
            MainActivity.loadPage(activity.webView, "file:///android_asset/index.html");
        } else {
            MainActivity.loadPage(activity.webView, "file:///android_asset/cate.html");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, String url) {
        MainActivity.loadPage(view, url);
        // Returning true tells the WebView that this code has handled the URL.
        return true;
    }
}
