/*
 * Switches between MainActivity's four category tabs. The pressed tab gets the highlight drawable
 * and white text, the other three lose their background and get grey text, currentTab records the
 * index 0 to 3, and the WebView loads that tab's page. A view id that matches none of the four
 * buttons changes nothing.
 */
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
        // Each case restyles all four tabs, so the highlighted tab always matches the most recent
        // press whatever the previous state was.
        switch (view.getId()) {
        case R.id.tab_first_btn:
            // A background resource of 0 removes the drawable from the tabs that are not selected.
            activity.firstTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(Color.WHITE);
            // Opaque grey ARGB colour used for the text of unselected tabs.
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(0xff565656);

            // MainWebViewClient reads currentTab when a load fails: 0 falls back to index.html and
            // any other value to cate.html.
            activity.currentTab = 0;
            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp");
            break;
        case R.id.tab_second_btn:
            activity.firstTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(Color.WHITE);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(0xff565656);

            activity.currentTab = 1;
            // The same page as the first tab with to=hot added; the third tab uses to=news
            // instead.
            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp?to=hot");
            break;
        case R.id.tab_third_btn:
            activity.firstTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.fourthTab.setBackgroundResource(0);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(Color.WHITE);
            activity.fourthTab.setTextColor(0xff565656);

            activity.currentTab = 2;
            MainActivity.loadPage(activity.webView, "http://h5.site.example/i_.jsp?to=news");
            break;
        case R.id.tab_fourth_btn:
            activity.firstTab.setBackgroundResource(0);
            activity.secondTab.setBackgroundResource(0);
            activity.thirdTab.setBackgroundResource(0);
            activity.fourthTab.setBackgroundResource(R.drawable.tab_button_drawable);
            activity.firstTab.setTextColor(0xff565656);
            activity.secondTab.setTextColor(0xff565656);
            activity.thirdTab.setTextColor(0xff565656);
            activity.fourthTab.setTextColor(Color.WHITE);

            activity.currentTab = 3;
            // Only this tab loads a different page, c_.html, instead of i_.jsp with a query; on a
            // load error it falls back to cate.html.
            MainActivity.loadPage(activity.webView, "http://h5.site.example/c_.html");
            break;
        }
    }
}
