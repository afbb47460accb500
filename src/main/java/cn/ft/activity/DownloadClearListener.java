/*
 * Click handler held in DownloadFragment's public clearListener field; it asks for confirmation
 * before every download record is deleted.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.view.View;

final class DownloadClearListener implements View.OnClickListener {
    final DownloadFragment owner;

    DownloadClearListener(DownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The positive button runs DownloadClearConfirmListener and the neutral button
        // DownloadClearCancelListener; both get this listener so they can reach the fragment.
        // Nothing is deleted until the positive button is pressed.
        new AlertDialog.Builder(view.getContext()).setTitle("\u63d0\u793a").setMessage("\u4eb2\uff0c\u540c\u65f6\u4f1a\u5220\u9664\u4e0b\u8f7d\u7684\u5c0f\u8bf4\uff0c\u786e\u5b9a\u8981\u6e05\u7a7a\u4e0b\u8f7d\u8bb0\u5f55\u5417\uff1f").setPositiveButton("\u786e\u5b9a", new DownloadClearConfirmListener(this)).setNeutralButton("\u53d6\u6d88", new DownloadClearCancelListener(this)).show();
    }
}
