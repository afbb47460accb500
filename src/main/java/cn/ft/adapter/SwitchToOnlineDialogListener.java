/*
 * Asks before a local record is resumed online. The clicked button is saved first, because
 * SwitchToOnlineOkListener reads the PlayRecord from that button's tag.
 */
package cn.ft.adapter;

import android.app.AlertDialog;
import android.view.View;

final class SwitchToOnlineDialogListener implements View.OnClickListener {

	final RecentListAdapter owner;
	
	View clickedView;
	
	SwitchToOnlineDialogListener(RecentListAdapter owner) {
		this.owner = owner;
		this.clickedView = null;
	}
	
	@Override
	public final void onClick(final View v) {
		this.clickedView = v;
		
		new AlertDialog.Builder(v.getContext())
        .setTitle("提示")
        .setMessage("亲，您要从本地切换到线上续听？")
        .setPositiveButton("确定", new SwitchToOnlineOkListener(this))
        .setNeutralButton("取消", new SwitchToOnlineCancelListener(this))
        .show();
	}
	
}
