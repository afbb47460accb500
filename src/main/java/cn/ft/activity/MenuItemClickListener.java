/*
 * Handles a pick from the main popup menu by position: 0 opens settings, 1 opens search with an
 * empty query, 2 opens the update screen, 3 opens feedback and 4 shows the exit dialog. Any other
 * position does nothing.
 */
package cn.ft.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.fb.FeedbackAgent;

/**
 * 主菜单项点击事件
 *
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final BaseActivity activity;

    MenuItemClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    parent
     * @param    view
     * @param    position
     * @param    id
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Context context = parent.getContext();

        switch (position) {
        case 0:
            SettingsActivity.launch(context);
            break;
        case 1:
            SearchActivity.launch(context, "");
            break;
        case 2:
            UpdateActivity.start(context);
            break;
        case 3:
            // Feedback data is synced before the feedback screen opens.
            FeedbackAgent agent = new FeedbackAgent(context);
            agent.sync();
            agent.startFeedbackActivity();
            break;
        case 4:
            BaseActivity.showExitDialog(activity);
            break;
        }

        // Dismissal runs after the switch, so the menu closes even when the position matched no
        // case.
        activity.popupWindow.dismiss();
    }
}
