/*
 * Dialog button listener with an empty body, so pressing its button changes nothing and the dialog
 * just closes.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class BaseNoOpDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity owner;

    BaseNoOpDialogListener(BaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
