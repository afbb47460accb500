package cn.ft.activity;

import android.widget.RadioGroup;

import cn.ft.R;

final class ManagerCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ManagerActivity activity;

    ManagerCheckedListener(ManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int selected) {
        activity.lastPlaylistToEpisode();

        switch (selected) {
        case R.id.tab_playlist:
            activity.showTab(0);
            break;
        case R.id.tab_loved:
            activity.showTab(1);
            break;
        default:
            activity.showTab(0);
            break;
        }
    }
}
