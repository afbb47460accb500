package cn.ft.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import cn.ft.model.PlayRecord;

final class DeleteOkListener implements DialogInterface.OnClickListener {
	
	final DeleteDialogListener parent;
	
	DeleteOkListener(DeleteDialogListener p) {
		this.parent = p;
	}

	@Override
	public final void onClick(DialogInterface p1, int p2) {
		final View v = parent.clickedView;
		final PlayRecord rec = (PlayRecord)((ImageView)v).getTag();
		
		// Removed from the data source, then from the list, then the list is refreshed so the row
		// disappears.
		parent.owner.callback.deleteRecord(rec.getId());
		parent.owner.items.remove(rec);
		
		parent.owner.notifyDataSetChanged();
	}

}
