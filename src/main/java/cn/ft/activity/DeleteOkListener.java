package cn.ft.activity;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import cn.ft.adapter.RecentListAdapter;
import cn.ft.model.PlayRecord;
import cn.ft.util.SettingsStore;

final class DeleteOkListener implements DialogInterface.OnClickListener {
	
	final RecentMenuItemClickListener menuListener;

	DeleteOkListener(RecentMenuItemClickListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		RecentListAdapter adapter = (RecentListAdapter) menuListener.fragment.listView.getAdapter();
		if (adapter != null) {
			menuListener.fragment.checkedItems = adapter.getCheckedStates();
			// Visits indexes from high to low. Records are deleted by id in the data source.
			for (int i = menuListener.fragment.checkedItems.size() - 1; i >= 0; i--) {
				if (menuListener.fragment.checkedItems.get(i)) {
					PlayRecord record = (PlayRecord) adapter.getItem(i);
					if (record != null) {
						menuListener.fragment.fileManager.deleteRecord(record.getId());
						menuListener.fragment.checkedItems.delete(i);
					}
				}
			}
			// Reloads with the same page size as the first load, instead of editing the adapter's
			// list in place. Every row left is unchecked, with a state per row as at the first load.
			menuListener.fragment.songList = menuListener.fragment.fileManager.getRecords(SettingsStore.defaultPageSize);
			menuListener.fragment.checkedItems = new SparseBooleanArray();
			for (int i = 0; i < menuListener.fragment.songList.size(); i++)
				menuListener.fragment.checkedItems.put(i, false);
			adapter.setCheckedStates(menuListener.fragment.checkedItems);
			adapter.setItems(menuListener.fragment.songList);
			adapter.notifyDataSetChanged();
		}	
	}

}
