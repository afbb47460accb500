package cn.ft.activity;

/**
 * JS调用线程
 *
 */
final class JsInvokeThread extends Thread {

    final JSInvokeClass activity;

    JsInvokeThread(JSInvokeClass activity) {
        this.activity = activity;
    }

    /**
     * 加载页面
     *
     */
    @Override
    public final void run() {
        MainActivity.loadPage(activity.activity.webView, activity.activity.apiUrl);
    }
}
