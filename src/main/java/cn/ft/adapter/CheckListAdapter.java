/*
 * Binds download tasks, each wrapped in a DataItem, to check-list rows showing the episode name,
 * its progress percent and a checkbox, with one row highlighted. Check state lives in a
 * SparseBooleanArray keyed by the download detail id, not by row position. CheckListListener
 * writes that map as boxes change and asks the host fragment to show its grid once the map holds
 * any entry.
 */
package cn.ft.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.activity.DownloadFragment;
import cn.ft.model.DownloadItem;
import cn.ft.util.storage.DataItem;

public final class CheckListAdapter extends ListAdapterBase {
    /**
     * Keyed by detail id, so a task keeps its state wherever its row moves; an id never stored
     * reads as false. CheckListListener writes into it directly.
     */
    SparseBooleanArray					checked;

    DownloadFragment					host;

    private CompoundButton.OnCheckedChangeListener		checkListener	= new CheckListListener(this);

    /**
     * Positions start at 0, so -1 highlights no row; setting a new value only shows after the list
     * redraws.
     */
    private int							selectedPosition	= -1;

    public CheckListAdapter(DownloadFragment host) {
        super(host.getActivity());
        this.host = host;
        checked = new SparseBooleanArray();
    }

    public final void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    public final void setChecked(SparseBooleanArray checked) {
        this.checked = checked;
    }

    public final SparseBooleanArray getChecked() {
        return this.checked;
    }

    @Override
    public final View getView(int position, View view, ViewGroup group) {
        CheckItemHolder holder;

        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.check_list_item, null);

            holder = new CheckItemHolder();
            holder.name = (TextView) view.findViewById(R.id.item_title);
            holder.percent = (TextView) view.findViewById(R.id.item_percent);
            holder.check = (CheckBox) view.findViewById(R.id.item_check);

            view.setTag(holder);
        } else {
            holder = (CheckItemHolder) view.getTag();
        }

        // Both branches set the background and both text colours, so a recycled view never keeps
        // the highlight of the row it showed before.
        if (selectedPosition == position) {
            view.setBackgroundColor(0xFF0C72C7);
            holder.percent.setTextColor(0xFFffffff);
            holder.name.setTextColor(0xffffffff);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.percent.setTextColor(0xff565656);
            holder.name.setTextColor(0xff565656);
        }

        DownloadItem item = ((DataItem) items.get(position)).getItem();
        holder.name.setText(item.getDetail().getName());
        holder.percent.setText(((DataItem) items.get(position)).getProgress() + "%");
        // The tag carries this row's DataItem so the one shared listener knows which id to update.
        holder.check.setTag(items.get(position));
        // The listener goes on before setChecked, so when a recycled box changes state the
        // callback fires with the new tag and writes back the value just read for this id.
        holder.check.setOnCheckedChangeListener(checkListener);
        holder.check.setChecked(checked.get(item.getDetail().getId()));

        return view;
    }
}
