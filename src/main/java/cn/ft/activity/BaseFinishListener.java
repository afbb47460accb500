/*
 * Click handler that finishes the base activity it was built with, whichever view was clicked.
 */
package cn.ft.activity;

import android.view.View;

final class BaseFinishListener implements View.OnClickListener {

	final BaseActivity baseActivity;

	BaseFinishListener(BaseActivity activity) {
		this.baseActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.baseActivity.finish();
	}
}
