package cn.ft.activity;

import android.graphics.Color;
import android.view.View;

import cn.ft.R;

/**
 * 分类菜单Tab按钮点击监听器
 *
 */
final class TabClickListener implements View.OnClickListener {

    final MainActivity activity;

    TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    view
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
        case R.id.tab_1:
            activity.firstTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(Color.WHITE);
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(0xff565656);

            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp");
            break;
        case R.id.tab_2:
            activity.firstTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(Color.WHITE);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(0xff565656);

            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp?to=hot");
            break;
        case R.id.tab_3:
            activity.firstTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(Color.WHITE);
            activity.fourthTab.setTextColor(0xff565656);

            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp?to=news");
            break;
        case R.id.tab_4:
            activity.firstTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.fourthTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(Color.WHITE);

            MainActivity.loadPage(activity.webView, "http://h5.site.example/c_.html");
            break;
        }
    }
}
