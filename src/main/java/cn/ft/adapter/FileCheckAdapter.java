/*
 * Lists File objects with a folder or file icon and shows a checkbox only on rows whose absolute
 * path contains the filter string read from SettingsStore. Check state is a SparseBooleanArray
 * keyed by row position, filled with false for the given node count and updated by
 * FileCheckListener through the position stored in each box's tag.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.util.SettingsStore;

import java.io.File;

public final class FileCheckAdapter extends ListAdapterBase {
	
    private CompoundButton.OnCheckedChangeListener	checkListener;

    private String					filter;

    SparseBooleanArray				checked;

    private int							layoutId;

    private SettingsStore				settings;

    public FileCheckAdapter(Activity activity, int nodes) {

        super(activity);
        settings = null;
        filter = "ctmusic";
        checkListener = new FileCheckListener(this);
        settings = new SettingsStore(activity);
        // filter ends up as whatever getNovelStore returns; the earlier assignments to settings
        // and filter are replaced here.
        filter = settings.getNovelStore();
        this.layoutId = R.layout.check_list_item2;
        // Sized and filled for nodes entries; a position at or past nodes still reads as false
        // because SparseBooleanArray defaults missing keys to false.
        this.checked = new SparseBooleanArray(nodes);
        for (int i = 0; i < nodes; i++) {
            checked.put(i, false);
        }
    }

    public final void setChecked(SparseBooleanArray checked) {
        this.checked = checked;
    }

    public final SparseBooleanArray getChecked() {
        return this.checked;
    }

    public final View getView(int position, View view, ViewGroup group) {
        FileCheckViewHolder holder;

        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutId, null);

            holder = new FileCheckViewHolder();
            holder.name = (TextView) view.findViewById(R.id.file_name);
            holder.icon = (ImageView) view.findViewById(R.id.icon);

            holder.check = (CheckBox) view.findViewById(R.id.item_check);

            view.setTag(holder);
        } else {
            holder = (FileCheckViewHolder) view.getTag();
        }

        File file = (File) this.items.get(position);
        if (file == null) {
            view = null;
        } else {
            if (file.isDirectory()) {
                holder.icon.setImageResource(R.drawable.file_folder);
            } else {
                holder.icon.setImageResource(R.drawable.list_file);
            }

            holder.name.setText(file.getName());

            // A plain substring test on the whole path: with filter ctmusic, a path such as
            // /sdcard/ctmusic/a.txt gets a box, and so does any path with ctmusic in a folder or
            // file name.
            if (file.getAbsolutePath().indexOf(filter) >= 0) {
                holder.check.setVisibility(View.VISIBLE);
                // The Integer tag tells FileCheckListener which key to set; the listener goes on
                // before setChecked, so a recycled box that flips writes back the value just read
                // for this position.
                holder.check.setTag(Integer.valueOf(position));
                holder.check.setOnCheckedChangeListener(checkListener);
                holder.check.setChecked(this.checked.get(position));
            } else {
                // INVISIBLE keeps the box's layout space, unlike GONE, and leaves its tag and
                // listener from any earlier row in place.
                holder.check.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }
}
