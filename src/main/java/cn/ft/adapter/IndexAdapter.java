/*
 * Shows each icon and label of an IconSet as a cell, with one cell marked as selected. Both the
 * item and the id are the position itself. A selected cell gets the highlight colour and the icon
 * for the false flag only when the set has a selected icon.
 */
package cn.ft.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.model.IconSet;

public final class IndexAdapter extends BaseAdapter {

    private LayoutInflater	inflater;

    private IconSet			source;

    /**
     * -1 leaves every cell unselected.
     */
    private int				selected	= -1;

    public IndexAdapter(Context context, IconSet set) {
        this.inflater = LayoutInflater.from(context);
        this.source = set;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final int getCount() {
        return source.getIconCount();
    }

    public final Object getItem(int position) {
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        // There is no holder, so both child views are looked up on every bind.
        if (view == null) {
            view = inflater.inflate(R.layout.labelexpand, null);
        }

        ImageView icon = (ImageView) view.findViewById(R.id.celllabel);
        // Every cell first gets the icon for the true flag and no highlight, so a recycled cell
        // drops the previous cell's icon and highlight.
        icon.setBackgroundDrawable(this.source.getIcon(position, true));
        view.setBackgroundColor(Color.TRANSPARENT);
        TextView text = (TextView) view.findViewById(R.id.link);
        text.setText(this.source.getLabel(position));

        if (this.selected == position) {
            // With no selected icon, the selected cell keeps the default icon and no highlight, so
            // the selection does not show.
            if (this.source.getSelectedIcon() == null) {
                icon.setBackgroundDrawable(this.source.getIcon(position, true));
            } else {
                view.setBackgroundColor(0xFF0C72C7);
                icon.setBackgroundDrawable(this.source.getIcon(position, false));
            }
        }

        return view;
    }
}
