/*
 * Shows a list of strings whose fields are separated by bars, displaying only the first field of
 * each as the row title.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ft.R;

import java.util.ArrayList;

public final class SplitTextAdapter extends BaseAdapter {

    /**
     * This empty list is replaced by the constructor's argument.
     */
    private ArrayList	items	= new ArrayList();

    private Activity	activity	= null;

    public SplitTextAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup group) {
        TextViewHolder holder;

        if (view == null) {
            holder = new TextViewHolder();
            view = LayoutInflater.from(this.activity).inflate(R.layout.check_list_item4, null);
            holder.titleView = (TextView) view.findViewById(R.id.file_name4);
            view.setTag(holder);
        } else {
            holder = (TextViewHolder) view.getTag();
        }

        // split takes a regex, so the bar is escaped: Title|a|b shows Title, a string with no bar
        // shows whole, and an empty string gives one empty field.
        String[] values = ((String) items.get(position)).split("\\|");

        holder.titleView.setText(values[0]);

        return view;
    }
}
