/*
 * Dialog button listener for MainActivity whose onClick body is empty, so a press triggers nothing
 * beyond the dialog's own behaviour.
 */
package cn.ft.activity;

import android.content.DialogInterface;

/**
 * 没有实现的对话框按钮点击监听器
 *
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    NoOpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    dialog
     * @param    which
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
