/*
 * Shows page-load progress in MainActivity's scrolling text. Once a load has run for 8 seconds or
 * more since pageStartTime, it switches to a slow-network message and calls closeImages.
 */
package cn.ft.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 首页网页事件客户端
 *
 */
final class MainWebChromeClient extends WebChromeClient {

    final MainActivity activity;

    MainWebChromeClient(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int percent) {
        final long now = System.currentTimeMillis();
        final long delta = now - activity.pageStartTime;

        // pageStartTime is set in onPageStarted. For example, 9000 ms elapsed at 60% gives the
        // slow message and closeImages, while 3000 ms gives the normal message.
        if (delta >= 8000) {
            activity.setScrollText("亲，由于网速过慢，为您关闭了部分图片加载：" + percent + "%");
            activity.closeImages();
        } else {
            activity.setScrollText("亲，我正在努力加载：" + percent + "%");
        }

        super.onProgressChanged(view, percent);
    }
}
