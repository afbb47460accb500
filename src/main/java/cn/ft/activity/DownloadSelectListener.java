package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.adapter.CheckListAdapter;
import cn.ft.model.PlaylistBuilder;
import cn.ft.util.TimeFormatter;
import cn.ft.util.storage.DataItem;

import java.util.Arrays;

/**
 * Tapping a row highlights it and opens the player with every downloaded item, starting at the
 * tapped row.
 */
final class DownloadSelectListener implements AdapterView.OnItemClickListener {
    final DownloadFragment owner;

    DownloadSelectListener(DownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        CheckListAdapter adapter = (CheckListAdapter)parent.getAdapter();
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // play the downloaded items starting at the clicked one
        PlaylistBuilder playlist = new PlaylistBuilder();
        this.owner.items = this.owner.dataManager.getDownloadedItems();
        for(int index = 0; index < this.owner.items.size(); ++index) {
            playlist.addItem(((DataItem)this.owner.items.get(index)).getItem());
        }
        // The rows also list unfinished downloads in store order, so the tapped item is looked up
        // in the sorted playlist rather than taken by row position.
        Arrays.sort(playlist.getItems(), TimeFormatter.trackComparator);
        playlist.setCurrentIndex(Math.max(0, Arrays.asList(playlist.getItems()).indexOf(((DataItem)adapter.getItem(position)).getItem())));
        playlist.prepare();
        PlaylistActivity.launchLocal(this.owner.activity, playlist);
    }
}
