/*
 * Dialog button listener for MainActivity with an empty onClick, so pressing the button runs no
 * code of its own.
 */
package cn.ft.activity;

import android.content.DialogInterface;

/**
 * 空操作的对话框按钮点击监听器
 *
 */
final class NeutralClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    NeutralClickListener(MainActivity activity) {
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
