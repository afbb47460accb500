/*
 * Negative choice of the clear dialog built by DownloadClearListener; its empty body deletes
 * nothing, and the dialog just closes.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class DownloadClearCancelListener implements DialogInterface.OnClickListener {
    final DownloadClearListener owner;

    DownloadClearCancelListener(DownloadClearListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
