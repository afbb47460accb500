/*
 * Dialog button handler that cancels the dialog and then finishes LoginActivity, closing the login
 * screen.
 */
package cn.ft.activity;

import android.content.DialogInterface;

/**
 * 对话框按钮点击监听器，关闭对话框并结束登录页
 *
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    ExitDialogListener(LoginActivity activity) {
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
        // The dialog is cancelled before finish, so it is not left showing on a finishing
        // activity.
        dialog.cancel();
        activity.finish();
    }
}
