/*
 * Handles the result of a Umeng update check for MainActivity. Status 0 shows the update dialog
 * with the returned response; every other status is ignored.
 */
package cn.ft.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 更新返回状态事件监听器
 *
 */
final class UpdateReturnedListener implements UmengUpdateListener {

    final MainActivity activity;

    UpdateReturnedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应更新返回状态事件
     *
     * @param    status
     * @param    info
     */
    @Override
    public final void onUpdateReturned(int status, UpdateResponse info) {
        switch (status) {
        case 0:
            // The dialog is shown on the activity's context field, with info passed through
            // unchanged.
            UmengUpdateAgent.showUpdateDialog(activity.context, info);
            break;
        default:
            break;
        }
    }
}
