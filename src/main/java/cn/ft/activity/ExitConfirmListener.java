/*
 * Confirm-button handler for the exit dialog. It stops playback through the application's player
 * bridge, clears the ActivityStyler state and then finishes the given activity.
 */
package cn.ft.activity;

import android.content.DialogInterface;

import cn.ft.CTApplication;
import cn.ft.util.ActivityStyler;

/**
 * 退出应用对话框确定按钮点击监听器
 *
 */
final class ExitConfirmListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    ExitConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    dialog
     * @param    button
     */
    @Override
    public final void onClick(DialogInterface dialog, int button) {
        // Playback is stopped first, ahead of the styler clearing and finish.
        CTApplication.getInstance().getPlayerBridge().stop();

        ActivityStyler.clear();
        activity.finish();
    }
}
