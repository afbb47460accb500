/*
 * Cancel button of the favorites batch-delete dialog from FavItemMenuListener; its empty body
 * removes nothing, and the dialog closes.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class FavDeleteCancelListener implements DialogInterface.OnClickListener {
    final FavItemMenuListener owner;

    FavDeleteCancelListener(FavItemMenuListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
