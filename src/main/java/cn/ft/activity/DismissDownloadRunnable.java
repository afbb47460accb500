package cn.ft.activity;

/**
 * DISMISS进度条线程
 *
 */
final class DismissDownloadRunnable implements Runnable {

    final LowVerActivity activity;

    DismissDownloadRunnable(LowVerActivity activity) {
        this.activity = activity;
    }

    /**
     * 关闭进度对话框
     *
     */
    @Override
    public final void run() {
        activity.progressDialog.cancel();
        activity.postUpdateDialog();
    }
}
