/*
 * Handles taps on the favorites grid menu by position. Position 0 flips every entry of the check
 * map, 1 asks for confirmation before FavDeleteConfirmListener removes the checked rows, and 2
 * opens the playlist screen for the player's playlist, or shows a toast when there is none. The
 * check map lives in the adapter; this listener copies it into the fragment's checkedItems, edits
 * it and hands it back.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.TaskListAdapter;

final class FavItemMenuListener implements AdapterView.OnItemClickListener {
    final FavFragment owner;

    FavItemMenuListener(FavFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String message;
        switch(position){
            case 0: {
                TaskListAdapter adapter = (TaskListAdapter)this.owner.listView.getAdapter();
                // With no adapter on the list, the tap is ignored.
                if(adapter != null) {
                    // Only keys already in the map are flipped, so a row with no entry stays
                    // unchecked.
                    this.owner.checkedItems = adapter.getChecked();
                    for(int index = 0; index < this.owner.checkedItems.size(); ++index) {
                        SparseBooleanArray checked = this.owner.checkedItems;
                        // put on an existing key replaces the value without changing size or
                        // order, so keyAt and valueAt stay aligned during the loop. Example: {0:
                        // true, 1: false} becomes {0: false, 1: true}.
                        checked.put(this.owner.checkedItems.keyAt(index), !this.owner.checkedItems.valueAt(index));
                    }

                    adapter.setChecked(this.owner.checkedItems);
                    adapter.notifyDataSetChanged();
                }

                return;
            }
            case 1: {
                // The message depends on the list's visibility, not on its row
                // count, and the dialog appears either way.
                if(this.owner.listView.getVisibility() == View.VISIBLE) {
                    message = this.owner.getString(R.string.FAV_DELETE_CONFIRM);
                }
                else {
                    message = this.owner.getString(R.string.NOTEXT_TO_DELETE);
                }

                // Each button gets this listener so it can reach the fragment through owner.owner.
                new AlertDialog.Builder(this.owner.listView.getContext()).setTitle("\u63d0\u793a").setMessage(message).setPositiveButton("\u786e\u5b9a", new FavDeleteConfirmListener(this)).setNeutralButton("\u53d6\u6d88", new FavDeleteCancelListener(this)).show();
                return;
            }
            case 2: {
                // Without a playlist on the player bridge the playlist screen is not opened; a
                // long toast reports it instead.
                if(CTApplication.getInstance().getPlayerBridge().getPlaylist() == null) {
                    Toast.makeText(this.owner.host, R.string.ERROR_PLAYLIST_IS_EMPTY, Toast.LENGTH_LONG).show();
                    return;
                }

                PlaylistActivity.launchFromPlaying(this.owner.host);
                return;
            }
            case 3: {
                this.owner.hideGridView();
            }
        }
    }
}
