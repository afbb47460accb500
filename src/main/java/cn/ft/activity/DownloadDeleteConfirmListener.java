/*
 * Deletes the checked downloads once the batch-delete dialog is confirmed: it copies the adapter's
 * check map into the fragment, walks the DataManager's items and deletes those whose chapter id is
 * marked true.
 */
package cn.ft.activity;

import android.content.DialogInterface;

import cn.ft.adapter.CheckListAdapter;
import cn.ft.util.storage.DataItem;

import java.util.ArrayList;

final class DownloadDeleteConfirmListener implements DialogInterface.OnClickListener {
    final DownloadItemClickListener owner;

    DownloadDeleteConfirmListener(DownloadItemClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckListAdapter adapter = (CheckListAdapter)this.owner.owner.listView.getAdapter();
        // The map is keyed by chapter id, not by row position; a missing id reads as false, so
        // unmarked items are kept.
        this.owner.owner.checked = adapter.getChecked();
        ArrayList items = this.owner.owner.dataManager.getItems();
        for(int index = 0; index < items.size(); ++index) {
            DataItem item = (DataItem)items.get(index);
            // Example: checked {12: true, 15: false} with items of chapter ids 12, 15 and 20
            // deletes only the item with id 12; null items are skipped.
            if(item != null && this.owner.owner.checked.get(item.getItem().getChapter().getId())) {
                this.owner.owner.dataManager.deleteItem(item);
            }
        }
        // Only redraws the existing adapter; its item list is not replaced here.
        adapter.notifyDataSetChanged();
    }
}
