/*
 * Closes the owning UserActivity when the attached view is clicked.
 */
package cn.ft.activity;

import android.view.View;

final class UserFinishListener implements View.OnClickListener {
    final UserActivity owner;

    UserFinishListener(UserActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.finish();
    }
}
