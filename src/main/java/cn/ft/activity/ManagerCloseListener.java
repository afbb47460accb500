/*
 * Click handler that closes ManagerActivity by finishing it and does nothing else.
 */
package cn.ft.activity;

import android.view.View;

final class ManagerCloseListener implements View.OnClickListener {

    final ManagerActivity activity;

    ManagerCloseListener(ManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
