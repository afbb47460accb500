/*
 * Hosts two tab fragments, a RecentFragment and a FavFragment, in the tabcontent container and
 * switches between them by hiding and showing rather than replacing. selectTab finds a fragment by
 * its tab-index tag, creates and adds it on first use, colors the chosen tab, and records it in
 * currentFragment. The starting tab comes from the "tabIndex" extra, defaulting to 0. Check
 * changes on the radio group go to HistoryFilterListener.
 */
package cn.ft.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.ft.R;
import cn.ft.util.ActivityStyler;

public class HistoryManagerActivity extends FragmentActivity {
    private ImageView backImage;
    RadioGroup tabGroup;
    private RadioButton firstTab = null;
    private RadioButton secondTab = null;
    private View.OnClickListener backClickListener = new HistoryCloseClickListener(this);
    private RadioGroup.OnCheckedChangeListener tabCheckListener = new HistoryFilterListener(this);
    public Fragment currentFragment = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryManagerActivity.class);
        // Put as an Integer, which onCreate reads back through getSerializableExtra.
        intent.putExtra("tabIndex", 0);
        context.startActivity(intent);
    }

    // Puts every tab back to its unselected colors.
    static void resetTabColors(HistoryManagerActivity activity) {
        // Every child of tabGroup is cast to RadioButton, so the group must hold only radio
        // buttons.
        for (int i = 0; i < activity.tabGroup.getChildCount(); i++) {
            RadioButton tab = (RadioButton) activity.tabGroup.getChildAt(i);
            tab.setBackgroundColor(-1052689);
            tab.setTextColor(-11119018);
        }
    }

    /**
     * Any index other than 0 counts as the second tab, e.g. 5 creates a FavFragment stored under
     * tag "5".
     */
    final void selectTab(int tabIndex) {
        // The tag is the decimal tab index, e.g. "0" for the first tab, the same string ft.add
        // uses below.
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(new StringBuilder(String.valueOf(tabIndex)).toString());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (tabIndex == 0) {
            // Only the chosen tab is colored here; resetting the other tab is left to
            // resetTabColors.
            this.firstTab.setBackgroundColor(-16216337);
            this.firstTab.setTextColor(Color.WHITE);
        } else {
            this.secondTab.setBackgroundColor(-16216337);
            this.secondTab.setTextColor(Color.WHITE);
        }
        if (newFragment == null) {
            if (tabIndex == 0) {
                newFragment = RecentFragment.newInstance();
            } else {
                newFragment = FavFragment.newInstance();
            }
            ft.add(R.id.tabcontent, newFragment, new StringBuilder(String.valueOf(tabIndex)).toString());
        }
        // On the first call there is nothing to hide, and a newly added fragment is visible by
        // default, so a plain commit is enough. Later calls hide the old fragment and show the new
        // one in the same transaction.
        if (this.currentFragment != null) {
            ft.hide(this.currentFragment);
            ft.show(newFragment);
            ft.commit();
        } else {
            ft.commit();
        }
        this.currentFragment = newFragment;
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        int tabIndex;
        super.onCreate(savedInstanceState);
        Log.i("HistoryManagerActivity", "onCreate start...");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_history);
        ActivityStyler.apply(this);
        // A missing extra means tab 0; otherwise the extra must be an Integer, as start puts it.
        if (getIntent().getSerializableExtra("tabIndex") == null) {
            tabIndex = 0;
        } else {
            tabIndex = ((Integer) getIntent().getSerializableExtra("tabIndex")).intValue();
        }
        this.backImage = (ImageView) findViewById(R.id.back_image);
        this.backImage.setOnClickListener(this.backClickListener);
        this.tabGroup = (RadioGroup) findViewById(R.id.filter_radio_group);
        this.tabGroup.setOnCheckedChangeListener(this.tabCheckListener);
        this.firstTab = (RadioButton) findViewById(R.id.first_button);
        this.firstTab.setText(getString(R.string.history_title));
        this.secondTab = (RadioButton) findViewById(R.id.second_button);
        this.secondTab.setText(getString(R.string.fav_title));
        // Runs after both tab buttons are found, since selectTab colors them.
        selectTab(tabIndex);
    }
}
