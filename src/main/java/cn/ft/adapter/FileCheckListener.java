/*
 * Writes a FileCheckAdapter checkbox's new state into the adapter's position-keyed map, taking the
 * row position from the Integer stored in the box tag.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class FileCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FileCheckAdapter	adapter;

    FileCheckListener(FileCheckAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Integer position = (Integer) ((CheckBox) button).getTag();
        adapter.checked.put(position, checked);
    }
}
