/*
 * Background thread that reloads MainActivity's WebView with its apiUrl through
 * MainActivity.loadPage. It reaches both values through the activity reference held by the
 * JSInvokeClass.
 */
package cn.ft.activity;

/**
 * JS调用线程
 *
 */
final class JsInvokeThread extends Thread {

    final JSInvokeClass jsInterface;

    JsInvokeThread(JSInvokeClass jsInterface) {
        this.jsInterface = jsInterface;
    }

    /**
     * 加载页面
     *
     */
    @Override
    public final void run() {
        MainActivity.loadPage(jsInterface.activity.webView, jsInterface.activity.apiUrl);
    }
}
