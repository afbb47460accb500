package cn.ft.activity;

import android.content.DialogInterface;

/**
 * Hide button of the exit dialog: moves the task to the background; playback goes on.
 */
final class ExitHideListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    ExitHideListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        activity.moveTaskToBack(true);
    }
}
