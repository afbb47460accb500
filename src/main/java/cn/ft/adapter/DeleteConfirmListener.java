package cn.ft.adapter;

import android.content.DialogInterface;
import android.widget.ImageView;

import cn.ft.model.DownloadItem;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener	listener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.listener = deleteClickListener;
    }

    /**
     * Deletes from the data source first, then drops the item from the list and redraws. The item
     * comes from the icon tag set by TaskListAdapter.
     */
    public final void onClick(DialogInterface dialog, int which) {
        DownloadItem item = (DownloadItem) ((ImageView) this.listener.view).getTag();
        this.listener.adapter.host.removeFavorite(item);
        this.listener.adapter.items.remove(item);
        this.listener.adapter.notifyDataSetChanged();
    }
}
