package cn.ft.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that cancels the dialog first and then finishes the registration activity,
 * whichever button was pressed.
 */
final class DialogExitListener implements DialogInterface.OnClickListener {

	final RegistActivity activity;

	DialogExitListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		this.activity.finish();
	}
}
