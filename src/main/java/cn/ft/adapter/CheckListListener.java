/*
 * Records each CheckListAdapter checkbox change in the adapter's id-keyed map, reading the
 * DataItem from the box tag, and then asks the host fragment to show its grid view whenever the
 * map holds any entry, checked or unchecked.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.ft.util.storage.DataItem;

final class CheckListListener implements CompoundButton.OnCheckedChangeListener {
    final CheckListAdapter	adapter;

    CheckListListener(CheckListAdapter checkListAdapter) {
        this.adapter = checkListAdapter;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        DataItem item = (DataItem) ((CheckBox) button).getTag();
        this.adapter.checked.put(item.getItem().getDetail().getId(), checked);

        if (this.adapter.checked.size() > 0) {
            this.adapter.host.showGridView();
        }
    }
}
