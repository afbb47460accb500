/*
 * Closes the RegistActivity it holds by calling finish when the attached view is clicked.
 */
package cn.ft.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	final RegistActivity activity;

	FinishClickListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
