/*
 * Asks for confirmation before a recent-play record is removed. The clicked delete button is saved
 * first, because DeleteOkListener reads the PlayRecord from that button's tag.
 */
package cn.ft.adapter;

import android.app.AlertDialog;
import android.view.View;

final class DeleteDialogListener implements View.OnClickListener {
	
	final RecentListAdapter owner;
	
	View clickedView;
	
	DeleteDialogListener(RecentListAdapter owner) {
		this.owner = owner;
		this.clickedView = null;
	}
	
	@Override
	public final void onClick(final View v) {
		this.clickedView = v;
		
		new AlertDialog.Builder(v.getContext())
        .setTitle("提示")
        .setMessage("亲，确定要删除吗？")
        .setPositiveButton("确定", new DeleteOkListener(this))
        .setNeutralButton("取消", new DeleteCancelListener(this))
        .show();
	}

}
