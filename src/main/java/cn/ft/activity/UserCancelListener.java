/*
 * Dialog button that both cancels the dialog and closes the UserActivity behind it.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class UserCancelListener implements DialogInterface.OnClickListener {
    final UserActivity owner;

    UserCancelListener(UserActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling first runs any cancel listener the dialog has, before the activity finishes.
        dialog.cancel();
        this.owner.finish();
    }
}
