/*
 * Closes UpdateActivity's progress dialog and then calls its postInstallApk, in that order, as one
 * Runnable step.
 */
package cn.ft.activity;

/**
 * DISMISS进度条线程
 *
 */
final class DismissDownloadRunnable implements Runnable {

    final UpdateActivity activity;

    DismissDownloadRunnable(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * 关闭进度对话框
     *
     */
    @Override
    public final void run() {
        activity.progressDialog.cancel();
        activity.postInstallApk();
    }
}
