/*
 * Stores a TaskListAdapter checkbox's new state under the row position held in the box tag;
 * setChecked then hands the same map back to the adapter.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class TaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TaskListAdapter	adapter;

    TaskCheckListener(TaskListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Integer position = (Integer) ((CheckBox) button).getTag();
        adapter.getChecked().put(position, checked);
        adapter.setChecked(adapter.getChecked());
    }
}
