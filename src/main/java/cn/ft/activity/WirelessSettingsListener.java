/*
 * Dialog button handler for LoginActivity that opens the system wireless settings screen through
 * the ACTION_WIRELESS_SETTINGS intent.
 */
package cn.ft.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 对话框设置按钮点击监听器，打开无线网络设置
 *
 */
final class WirelessSettingsListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    WirelessSettingsListener(LoginActivity activity) {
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
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The activity starts the intent, and this code does not cancel the dialog.
        activity.startActivity(intent);
    }
}
