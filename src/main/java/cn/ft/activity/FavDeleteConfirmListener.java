/*
 * Removes the checked favorites after the batch-delete dialog is confirmed, then rebuilds the
 * list. It reads the check map from the adapter, removes each checked row's item from the data
 * source, reloads the favorites into the fragment's playlist, and gives the adapter the new rows
 * with a fresh map. Nothing happens if the list has no adapter.
 */
package cn.ft.activity;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import cn.ft.adapter.TaskListAdapter;
import cn.ft.model.DownloadItem;

import java.util.ArrayList;

final class FavDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavItemMenuListener owner;

    FavDeleteConfirmListener(FavItemMenuListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskListAdapter adapter = (TaskListAdapter)this.owner.owner.listView.getAdapter();
        if(adapter != null) {
            this.owner.owner.checkedItems = adapter.getChecked();
            // Keys are treated as row positions and walked from size - 1 down to 0, which assumes
            // the keys run 0 to size - 1, as in the map built below. Example: {0: false, 1: true,
            // 2: true} removes the items at rows 2 and 1.
            int index = this.owner.owner.checkedItems.size() - 1;
            while(index >= 0) {
                if(this.owner.owner.checkedItems.get(index)) {
                    // The adapter still holds the old rows during the loop, so each position still
                    // maps to the row that was checked.
                    DownloadItem item = (DownloadItem)adapter.getItem(index);
                    if(item != null) {
                        this.owner.owner.dataSource.removeFavorite(item);
                        // Deletion is by key, and later steps only look up smaller keys, so the
                        // walk is not disturbed.
                        this.owner.owner.checkedItems.delete(index);
                    }
                }

                --index;
            }

            // The list is reloaded from the data source after the removals, so the rows match what
            // is stored rather than being patched in place. Every row left is unchecked.
            this.owner.owner.playlist = this.owner.owner.dataSource.loadFavorites();
            // Positions are renumbered from 0, so after removing row 1 of 3 the old row 2 becomes
            // key 1.
            DownloadItem[] favorites = this.owner.owner.playlist.getItems();
            ArrayList list = new ArrayList();
            this.owner.owner.checkedItems = new SparseBooleanArray();
            for(int position = 0; true; ++position) {
                if(position >= favorites.length) {
                    break;
                }

                list.add(favorites[position]);
                this.owner.owner.checkedItems.put(position, false);
            }

            adapter.setChecked(this.owner.owner.checkedItems);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            return;
        }
    }
}
