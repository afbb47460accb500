package cn.ft.adapter;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import cn.ft.model.PlayRecord;

final class DeleteOkListener implements DialogInterface.OnClickListener {
	
	final DeleteDialogListener parent;
	
	DeleteOkListener(DeleteDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final View v = parent.clickedView;
		final PlayRecord rec = (PlayRecord)((ImageView)v).getTag();
		
		// Removed from the data source, then from the list, then the list is refreshed so the row
		// disappears. The check states of the rows below it move up with them.
		parent.owner.callback.deleteRecord(rec.getId());
		int position = parent.owner.items.indexOf(rec);
		parent.owner.items.remove(rec);
		SparseBooleanArray states = new SparseBooleanArray();
		for (int i = 0; i < parent.owner.items.size(); i++)
			states.put(i, parent.owner.getCheckedStates().get(i < position ? i : i + 1));
		parent.owner.setCheckedStates(states);
		
		parent.owner.notifyDataSetChanged();
	}

}
