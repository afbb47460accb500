/*
 * Records a row checkbox's new state in the adapter's checked map, keyed by the row position that
 * RecentListAdapter stores as the checkbox tag.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	final RecentListAdapter owner;
	
	CheckChangeListener(RecentListAdapter a) {
		this.owner = a;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Integer index = (Integer) ((CheckBox) buttonView).getTag();
		owner.getCheckedStates().put(index, isChecked);
		owner.setCheckedStates(owner.getCheckedStates());
	}

}
