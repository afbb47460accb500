/*
 * Deletes the confirmed download. The clicked view's parent is a ViewFlipper whose tag holds the
 * DownloadItem; the flipper returns to its first child, and the adapter removes the item by its
 * task id.
 */
package cn.ft.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ViewFlipper;

import cn.ft.model.DownloadItem;

final class DeleteConfirmOkListener implements DialogInterface.OnClickListener {
	
	final DeleteConfirmDialogListener parent;
	
	DeleteConfirmOkListener(DeleteConfirmDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final View v = parent.clickedView;
		final ViewFlipper host = (ViewFlipper)v.getParent();
		host.setDisplayedChild(0);
		
		DownloadItem item = (DownloadItem)host.getTag();
		if (host != null && host.getTag() != null) {
			parent.owner.deleteItemInternal(item.getTask().getId());
		}
	}
}
