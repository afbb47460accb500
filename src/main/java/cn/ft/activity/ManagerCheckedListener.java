/*
 * Maps ManagerActivity's radio selection to a tab. After the tab buttons are reset, the download
 * button shows tab 1, and the local button or any other id shows tab 0.
 */
package cn.ft.activity;

import android.widget.RadioGroup;

import cn.ft.R;

final class ManagerCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ManagerActivity activity;

    ManagerCheckedListener(ManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ManagerActivity.resetTabButtons(activity);

        switch (checkedId) {
        case R.id.manager_local_btn:
            activity.showTab(0);
            break;
        case R.id.manager_download_btn:
            activity.showTab(1);
            break;
        default:
            activity.showTab(0);
            break;
        }
    }
}
