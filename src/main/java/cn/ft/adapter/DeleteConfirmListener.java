package cn.ft.adapter;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import cn.ft.model.DownloadItem;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener	listener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.listener = deleteClickListener;
    }

    /**
     * Deletes from the data source first, then drops the item from the list and redraws. The item
     * comes from the icon tag set by TaskListAdapter. The check states of the rows below it move
     * up with them.
     */
    public final void onClick(DialogInterface dialog, int which) {
        DownloadItem item = (DownloadItem) ((ImageView) this.listener.view).getTag();
        this.listener.adapter.host.removeFavorite(item);
        int position = this.listener.adapter.items.indexOf(item);
        this.listener.adapter.items.remove(item);
        SparseBooleanArray checked = new SparseBooleanArray();
        for (int i = 0; i < this.listener.adapter.items.size(); i++) {
            checked.put(i, this.listener.adapter.getChecked().get(i < position ? i : i + 1));
        }
        this.listener.adapter.setChecked(checked);
        this.listener.adapter.notifyDataSetChanged();
    }
}
