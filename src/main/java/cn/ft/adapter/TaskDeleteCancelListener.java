/*
 * Handles the cancel button of the delete dialog by doing nothing, so the dialog just closes.
 */
package cn.ft.adapter;

import android.content.DialogInterface;

final class TaskDeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener	listener;

    TaskDeleteCancelListener(DeleteClickListener deleteClickListener) {
        this.listener = deleteClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {

    }
}
