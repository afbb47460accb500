/*
 * Dialog button that opens the system wireless settings screen from UserActivity.
 */
package cn.ft.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class UserWirelessListener implements DialogInterface.OnClickListener {
    final UserActivity owner;

    UserWirelessListener(UserActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The string is the value of Settings.ACTION_WIRELESS_SETTINGS; UserActivity is not
        // finished and stays open underneath.
        this.owner.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
    }
}
