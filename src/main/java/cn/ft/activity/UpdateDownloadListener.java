/*
 * Turns Umeng update download events into short toasts on MainActivity's context. It shows a start
 * notice, the percentage on every progress update, and a success message when the download ends
 * with status 1.
 */
package cn.ft.activity;

import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;

/**
 * 更新下载状态事件监听器
 *
 */
final class UpdateDownloadListener implements UmengDownloadListener {

    final MainActivity activity;

    UpdateDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 下载结束事件
     *
     * @param    status
     * @param    info
     */
    @Override
    public final void OnDownloadEnd(int status, String info) {
        // Any other end status shows nothing.
        if (status == 1) {
            Toast.makeText(activity.context, "恭喜升级成功！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下载启动事件
     *
     */
    @Override
    public final void OnDownloadStart() {
        Toast.makeText(activity.context, "开始下载！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 下载状态更新事件
     *
     * @param    progress
     */
    @Override
    public final void OnDownloadUpdate(int progress) {
        // Each update shows its own toast, so updates at 10, 20 and 30 percent each queue a
        // separate toast.
        Toast.makeText(activity.context, "下载进度： " + progress + "%", Toast.LENGTH_SHORT).show();
    }
}
