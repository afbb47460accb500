package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.adapter.CheckListAdapter;
import cn.ft.model.PlaylistBuilder;
import cn.ft.util.TimeFormatter;
import cn.ft.util.download.DataItem;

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
        for(int index = 0; index < this.owner.items.size(); ++index) {
            playlist.addItem(((DataItem)this.owner.items.get(index)).getItem());
        }
        // The sort runs before the index is set, so position selects from the sorted order. The
        // rows must appear in that order for the tapped track to start.
        Arrays.sort(playlist.getItems(), TimeFormatter.trackComparator);
        playlist.setCurrentIndex(position);
        playlist.prepare();
        PlaylistActivity.launch(this.owner.activity, playlist);
    }
}
