/*
 * Umeng update dialog button callback for MainActivity that ignores the status it receives, so
 * button presses trigger no extra action here.
 */
package cn.ft.activity;

import com.umeng.update.UmengDialogButtonListener;

/**
 * 更新对话框事件监听器
 *
 */
final class UpdateDialogButtonListener implements UmengDialogButtonListener {

    final MainActivity activity;

    UpdateDialogButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 更新对话框事件触发
     *
     * @param    status
     */
    @Override
    public final void onClick(int status) {}
}
