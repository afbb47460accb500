/*
 * Cancel button of the batch-delete dialog raised by DownloadItemClickListener; the empty body
 * keeps all checked items and only lets the dialog close.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class DownloadDeleteCancelListener implements DialogInterface.OnClickListener {
    final DownloadItemClickListener owner;

    DownloadDeleteCancelListener(DownloadItemClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
