/*
 * Handles taps on the download fragment's grid menu by position. Position 0 inverts the check of
 * every row, 1 opens a confirmation dialog whose positive button runs a batch delete, and 2 opens
 * the playlist screen for the player's playlist when there is one. Check state is a map from
 * chapter id to boolean, shared through the fragment's checked field and pushed back to the
 * adapter.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.CheckListAdapter;
import cn.ft.util.storage.DataItem;

import java.util.ArrayList;

final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    final DownloadFragment owner;

    DownloadItemClickListener(DownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String message;
        switch(position){
            case 0: {
                // invert the selection of every item
                CheckListAdapter adapter = (CheckListAdapter) this.owner.listView.getAdapter();
                // Starting from the adapter's map means existing checks are flipped rather than
                // reset.
                this.owner.checked = adapter.getChecked();
                ArrayList items = adapter.getItems();
                for(int index = 0; index < items.size(); ++index) {
                    // SparseBooleanArray.get returns false for a missing id, so an item with no
                    // entry becomes checked. Example: map {4: true} with items of ids 4 and 7
                    // becomes {4: false, 7: true}.
                    this.owner.checked.put(((DataItem)items.get(index)).getItem().getChapter().getId(),
                            !this.owner.checked.get(((DataItem)items.get(index)).getItem().getChapter().getId()));
                }
                adapter.setChecked(this.owner.checked);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                // Only the message depends on the row count; the dialog and its delete button
                // appear in both cases.
                if(this.owner.listView.getCount() > 0) {
                    message = this.owner.getString(R.string.DOWNLOAD_DELETE_CONFIRM);
                }
                else {
                    message = this.owner.getString(R.string.NOTEXT_TO_DELETE);
                }
                // Both buttons get this listener so they can reach the fragment through
                // owner.owner.
                new AlertDialog.Builder(this.owner.listView.getContext()).setTitle("\u63d0\u793a").setMessage(message).setPositiveButton("\u786e\u5b9a", new DownloadDeleteConfirmListener(this)).setNeutralButton("\u53d6\u6d88", new DownloadDeleteCancelListener(this)).show();
                return;
            }
            case 2: {
                // Without a playlist on the player bridge the playlist screen is not opened; a
                // long toast reports it instead.
                if(CTApplication.getInstance().getPlayerBridge().getPlaylist() == null) {
                    Toast.makeText(this.owner.activity, R.string.ERROR_PLAYLIST_IS_EMPTY, Toast.LENGTH_LONG).show();
                    return;
                }
                PlaylistActivity.launchFromPlaying(this.owner.activity);
                return;
            }
            case 3: {
                this.owner.hideGridView();
            }
        }
    }
}
