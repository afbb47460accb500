package cn.ft.activity;

import android.content.DialogInterface;

/**
 * Cancel for the batch-delete dialog; no record is touched.
 */
final class DeleteCancelListener2 implements DialogInterface.OnClickListener {
	
	final MenuItemClickListener2 menuListener;

	DeleteCancelListener2(MenuItemClickListener2 menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
