/*
 * Confirm action of the dialog from DownloadClearListener: it asks the fragment's DataManager for
 * all items, deletes each non-null one, then has the list adapter redraw.
 */
package cn.ft.activity;

import android.content.DialogInterface;

import cn.ft.adapter.CheckListAdapter;
import cn.ft.util.storage.DataItem;

import java.util.ArrayList;

final class DownloadClearConfirmListener implements DialogInterface.OnClickListener {
    final DownloadClearListener owner;

    DownloadClearConfirmListener(DownloadClearListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DataItem item;
        // Reaches the DownloadFragment through owner.owner, so it works only after that fragment's
        // onActivityCreated has set dataManager and listView.
        ArrayList items = this.owner.owner.dataManager.getItems();
        for(int index = 0; index < items.size(); ++index) {
            item = (DataItem)items.get(index);
            if(item != null) {
                this.owner.owner.dataManager.deleteItem(item);
            }
        }
        ((CheckListAdapter)this.owner.owner.listView.getAdapter()).notifyDataSetChanged();
    }
}
