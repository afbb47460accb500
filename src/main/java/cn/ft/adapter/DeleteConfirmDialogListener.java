/*
 * Asks for confirmation before a download row is deleted. The clicked view is saved first, because
 * the OK listener finds the row through parent.clickedView.
 */
package cn.ft.adapter;

import android.app.AlertDialog;
import android.view.View;

final class DeleteConfirmDialogListener implements View.OnClickListener {
	
	final PagedListAdapter owner;
	
	View clickedView;
	
	DeleteConfirmDialogListener(PagedListAdapter owner) {
		this.owner = owner;
		this.clickedView = null;
	}
	
	@Override
	public final void onClick(final View v) {
		this.clickedView = v;
		
		new AlertDialog.Builder(v.getContext())
        .setTitle("提示")
        .setMessage("确定要删除吗？")
        .setPositiveButton("确定", new DeleteConfirmOkListener(this))
        .setNeutralButton("取消", new DeleteConfirmCancelListener(this))
        .show();
	}

}
