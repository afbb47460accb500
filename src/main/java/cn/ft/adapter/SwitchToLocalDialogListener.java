/*
 * Asks before an online record is resumed from local files. The clicked button is saved first,
 * because SwitchToLocalOkListener reads the PlayRecord from that button's tag.
 */
package cn.ft.adapter;

import android.app.AlertDialog;
import android.view.View;

final class SwitchToLocalDialogListener implements View.OnClickListener {
	
	final RecentListAdapter owner;
	
	View clickedView;
	
	SwitchToLocalDialogListener(RecentListAdapter owner) {
		this.owner = owner;
		this.clickedView = null;
	}
	
	@Override
	public final void onClick(final View v) {
		this.clickedView = v;
		
		new AlertDialog.Builder(v.getContext())
        .setTitle("提示")
        .setMessage("亲，您要从线上切换到本地续听？")
        .setPositiveButton("确定", new SwitchToLocalOkListener(this))
        .setNeutralButton("取消", new SwitchToLocalCancelListener(this))
        .show();
	}
	
}
