/*
 * Lists DownloadItems by their source title, each row with a checkbox and a delete icon. Check
 * state is a position-keyed SparseBooleanArray, filled with false for the given count and updated
 * by TaskCheckListener. Tapping the icon opens DeleteClickListener's confirm dialog, whose confirm
 * step removes the item through the FavDataSource host and shifts the check states of the rows
 * below up by one.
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
import cn.ft.data.FavDataSource;
import cn.ft.model.DownloadItem;

public final class TaskListAdapter extends ListAdapterBase {
    private CompoundButton.OnCheckedChangeListener	checkListener	= new TaskCheckListener(this);

    private View.OnClickListener			deleteListener	= new DeleteClickListener(this);

    /**
     * Keys are row positions, so they must shift whenever a row is removed, as the delete
     * confirmation does.
     */
    private SparseBooleanArray		checked;

    FavDataSource					host;

    private int						layoutId;

    public TaskListAdapter(Activity activity, int nodes, FavDataSource host) {
        super(activity);
        this.host = host;
        this.layoutId = R.layout.task_list_item;

        this.checked = new SparseBooleanArray();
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
        TaskViewHolder holder;

        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutId, null);

            holder = new TaskViewHolder();
            holder.name = (TextView) view.findViewById(R.id.file_name);

            holder.check = (CheckBox) view.findViewById(R.id.file_check);
            // The view with id item_check is the delete icon; the checkbox has id file_check.
            holder.icon = (ImageView) view.findViewById(R.id.item_check);

            view.setTag(holder);
        } else {
            holder = (TaskViewHolder) view.getTag();
        }

        DownloadItem item = (DownloadItem) items.get(position);
        holder.name.setText(item.getSource().getTitle());

        holder.check.setTag(Integer.valueOf(position));
        // On a new view, setChecked runs before the listener is attached; a recycled view still
        // has the shared listener, which fires with the new position tag and stores the same
        // value.
        holder.check.setChecked(this.checked.get(position));
        holder.check.setOnCheckedChangeListener(checkListener);

        // The icon tag carries the item that the delete confirmation removes.
        holder.icon.setTag(item);
        holder.icon.setOnClickListener(deleteListener);
        return view;
    }
}
