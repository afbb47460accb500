package cn.ft.activity;

import android.content.DialogInterface;

/**
 * Finishes the update activity when a dialog button is pressed, whichever dialog or button fired
 * it.
 */
final class UpdateExitListener implements DialogInterface.OnClickListener {

	final UpdateActivity updateActivity;

	UpdateExitListener(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.updateActivity.finish();
	}
}
