/*
 * Lists Song items in three columns: a 1-based row number, the title and the info text,
 * highlighting the row at the selected position.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.model.Song;

public final class ThreeColumnAdapter extends ListAdapterBase {
	
    /**
     * -1 means no row is highlighted; setSelected only stores the value, so the list must redraw,
     * for example through notifyDataSetChanged, before a change shows.
     */
    private int selected = -1;
    private int layoutId;
    
    public ThreeColumnAdapter(final Activity activity) {
    	super(activity);
        layoutId = R.layout.dl_list_item;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final View getView(final int position, View view, final ViewGroup group) {
        ThreeColumnViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutId, null);
            holder = new ThreeColumnViewHolder();
            holder.index = (TextView) view.findViewById(R.id.dl_item_id);
            holder.title = (TextView) view.findViewById(R.id.dl_item_title);
            holder.detail = (TextView) view.findViewById(R.id.dl_item_menu);
            
            view.setTag(holder);
        } else {
            holder = (ThreeColumnViewHolder) view.getTag();
        }
        
        // The background and all three labels are set in both branches, so recycled rows lose any
        // old highlight.
        if (selected == position) {
            view.setBackgroundColor(0xFF0C72C7);
            holder.index.setTextColor(0xffffffff);
            holder.title.setTextColor(0xffffffff);
            holder.detail.setTextColor(0xffffffff);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.index.setTextColor(0xff565656);
            holder.title.setTextColor(0xff565656);
            holder.detail.setTextColor(0xff565656);
        }
        // Numbers follow the position, so row 0 shows 1, and they renumber whenever the list
        // changes.
        holder.index.setText(String.valueOf(position + 1));
        holder.title.setText(((Song) items.get(position)).getTitle());
        holder.detail.setText(((Song) items.get(position)).getInfo());
        return view;
    }
	
}
