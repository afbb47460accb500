/*
 * Lists Keyword items by their text, one label per row, with highlight colours for the row at the
 * selected position.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.model.Keyword;

public final class TextListAdapter extends ListAdapterBase {
	
    private int selected = -1;

    private int layoutId;

    public TextListAdapter(Activity activity) {
        super(activity);
        layoutId = R.layout.txt_list_item;
    }

    public final View getView(int position, View view, ViewGroup group) {
        TextListViewHolder holder;

        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutId, null);

            holder = new TextListViewHolder();
            holder.label = (TextView) view.findViewById(R.id.item_select);
            view.setTag(holder);
        } else {
            holder = (TextListViewHolder) view.getTag();
        }

        // Both branches set the background and the label colour, so a recycled row never keeps
        // another row's highlight.
        if (selected == position) {
            view.setBackgroundColor(0xFF0C72C7);
            holder.label.setTextColor(0xffffffff);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.label.setTextColor(0xff565656);
        }
        // items must hold Keyword objects; any other type fails the cast.
        holder.label.setText(((Keyword) items.get(position)).getText());
        return view;
    }
}
