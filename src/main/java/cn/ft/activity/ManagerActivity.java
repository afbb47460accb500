/*
 * Hosts two fragment tabs, a local list and a download list, under a radio group. It opens the tab
 * whose index arrives in the "tabIndex" extra, or 0 if the extra is absent. showTab highlights the
 * matching button, finds the fragment by a tag equal to its index, creates and adds it on first
 * use, and hides the previously shown fragment before showing the new one. currentFragment records
 * which fragment is visible. resetTabButtons gives every button in the group the unselected
 * colours.
 */
package cn.ft.activity;

import android.content.Context;
import android.content.Intent;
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

import com.umeng.analytics.MobclickAgent;

public class ManagerActivity extends FragmentActivity {

	private ImageView backButton;
	private RadioButton tabOneButton;
	private RadioButton tabTwoButton;
	RadioGroup tabGroup;

	public Fragment currentFragment;

	private View.OnClickListener backClickListener = new ManagerCloseListener(this);
	private RadioGroup.OnCheckedChangeListener tabCheckedListener = new ManagerCheckedListener(this);

	/**
	 * The int index is read back in onCreate through getSerializableExtra.
	 */
	public static void start(Context context, int tabIndex) {
		Intent intent = new Intent(context, ManagerActivity.class);
		intent.putExtra("tabIndex", tabIndex);
		context.startActivity(intent);
	}

	// Restores the unselected look on every tab button
	static void resetTabButtons(ManagerActivity activity) {
		// Casts each child to RadioButton, so the group must hold only RadioButtons.
		for (int i = 0; i < activity.tabGroup.getChildCount(); i++) {
			RadioButton child = (RadioButton) activity.tabGroup.getChildAt(i);
			child.setBackgroundColor(0xFFEFEFEF);
			child.setTextColor(0xFF565656);
		}
	}

	final void showTab(int tabIndex) {
		// The tag is the index as text ("0" or "1"), the same tag given on add below, so a
		// fragment created once is reused.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabIndex + "");
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

		// Any index other than 0 highlights the second button and selects the download fragment.
		if (tabIndex == 0) {
			tabOneButton.setBackgroundColor(0xFF088EEF);
			tabOneButton.setTextColor(0xFFFFFFFF);
		} else {
			tabTwoButton.setBackgroundColor(0xFF088EEF);
			tabTwoButton.setTextColor(0xFFFFFFFF);
		}

		if (fragment == null) {
			if (tabIndex == 0) {
				fragment = LocalFragment.newInstance();
			} else {
				fragment = DownloadFragment.newInstance();
			}
			fragmentTransaction.add(R.id.tabcontent, fragment, tabIndex + "");
		}
		// On the first call there is nothing to hide, so the transaction carries only the add;
		// later calls hide the old fragment and show the new one.
		if (this.currentFragment != null) {
			fragmentTransaction.hide(this.currentFragment);
			fragmentTransaction.show(fragment);
			fragmentTransaction.commit();
		} else {
			fragmentTransaction.commit();
		}
		this.currentFragment = fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.i("ManagerActivity", "onCreate start...");

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.manager);
		ActivityStyler.apply(this);

		int tabIndex = 0;
		// Returns the boxed Integer stored by start, or null when the activity was launched
		// without it.
		if (getIntent().getSerializableExtra("tabIndex") != null) {
			tabIndex = (Integer) getIntent().getSerializableExtra("tabIndex");
		}

		backButton = (ImageView) findViewById(R.id.my_manager_back_btn);
		backButton.setOnClickListener(backClickListener);

		tabGroup = (RadioGroup) findViewById(R.id.manager_tab);
		tabGroup.setOnCheckedChangeListener(tabCheckedListener);

		tabOneButton = (RadioButton) findViewById(R.id.manager_local_btn);
		tabOneButton.setText(getString(R.string.manager_local));

		tabTwoButton = (RadioButton) findViewById(R.id.manager_download_btn);
		tabTwoButton.setText(getString(R.string.manager_download));

		showTab(tabIndex);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ManagerActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ManagerActivity");
		MobclickAgent.onResume(this);
	}

}
