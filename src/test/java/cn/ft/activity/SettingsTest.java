/*
 * Drives SettingsActivity through its preference rows and checks each choice where the app reads
 * it: the app() getters, the home WebView, the player and the store folder. openSettings and click
 * are package-visible helpers, and click fails the test when no row carries the key. Dialogs are
 * reached through Robolectric's latest-dialog shadows and started activities through the
 * application shadow, in the order the taps produce them.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.preference.Preference;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.util.SettingsStore;
import cn.ft.widget.LoadingDialog;

public class SettingsTest extends AppTestBase {

	/** Home page, MENU key, popup item 0. */
	static SettingsActivity openSettings() {
		MainActivity main = home();
		main.openOptionsMenu();
		main.popupGrid.performItemClick(null, 0, 0);
		SettingsActivity settings = opened(SettingsActivity.class);
		// Running pending main-thread work lets the preference rows exist before click searches
		// them.
		idle(0);
		return settings;
	}

	/** Taps the preference row with the given key. */
	static void click(SettingsActivity settings, String key) {
		// Scans the list for the first Preference with the key, clicks it and idles so its dialog
		// or activity is ready.
		ListView list = settings.getListView();
		for (int i = 0; i < list.getCount(); i++) {
			if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
				list.performItemClick(null, i, i);
				idle(0);
				return;
			}
		}
		throw new AssertionError("no preference " + key);
	}

	private static Intent started() {
		// Each call consumes one started intent.
		return shadowOf(app()).getNextStartedActivity();
	}

	@Test
	public void preferencesReachTheCodeThatReadsThem() {
		SettingsActivity settings = openSettings();
		// One tap turns auto_start on. roaming_protection is tapped so it is off for the roaming
		// check at the end.
		click(settings, "auto_start");
		assertTrue(app().isAutoStart());
		click(settings, "roaming_protection");

		click(settings, "download_format");
		// Item 1 of the format dialog must store the value mp32.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		idle(0);
		assertEquals("mp32", app().getDownloadFormat());

		// the dialog leaves the phone's time zone as it is
		TimeZone zone = TimeZone.getDefault();
		// A known zone is set first so the end of this step can confirm that the dialog did not
		// change it.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		click(settings, "sleep_timer");
		AlertDialog timer = ShadowAlertDialog.getLatestAlertDialog();
		TimePicker picker = (TimePicker) timer.findViewById(R.id.time_picker);
		// 0 hours and 30 minutes means the stop time must fall within five seconds of now plus
		// 1,800,000 ms.
		picker.setCurrentHour(0);
		picker.setCurrentMinute(30);
		long now = System.currentTimeMillis();
		timer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(now + 30 * 60000, app().getStopTime(), 5000);
		// Reopening the dialog must show the chosen 0:30 again.
		click(settings, "sleep_timer");
		picker = (TimePicker) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.time_picker);
		assertEquals(0, (int) picker.getCurrentHour());
		assertEquals(30, (int) picker.getCurrentMinute());
		assertEquals("Asia/Shanghai", TimeZone.getDefault().getID());
		// Restores the zone so later tests see the original default.
		TimeZone.setDefault(zone);

		// After load_image is tapped, a new home page's WebView must block network images once a
		// page finishes, and its bottom bar must become visible.
		click(settings, "load_image");
		MainActivity main = home();
		shadowOf(main.webView).getWebViewClient().onPageFinished(main.webView, "");
		assertTrue(main.webView.getSettings().getBlockNetworkImage());
		waitFor(() -> main.findViewById(R.id.bottom_bar).getVisibility() == View.VISIBLE);

		// roaming protection off: a roaming phone without Wi-Fi plays
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setIsNetworkRoaming(true);
		((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		// Album 103 opens through the script bridge and, with protection off, must play on a
		// roaming phone without Wi-Fi.
		new JSInvokeClass(main).startPlaylist(103, "聊斋志异", 3, 1);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		opened(PlaylistActivity.class);
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
	}

	@Test
	public void storeFolderIsPickedInTheBrowser() throws Exception {
		// books is created under sdcardPath. Its canonical path, minus the leading slash, is split
		// into folder names that are tapped one by one in the browser.
		File books = new File(SettingsStore.sdcardPath, "books");
		assertTrue(books.mkdirs() || books.isDirectory());
		SettingsActivity settings = openSettings();
		click(settings, "store");
		ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
		BrowseFileActivity browser = org.robolectric.Robolectric.buildActivity(BrowseFileActivity.class, request.intent).setup().get();
		for (String name : books.getCanonicalPath().substring(1).split("/")) {
			ListView list = browser.getListView();
			int i = 0;
			// Finds each folder name's position; a name that is not listed runs i past the end of
			// the list.
			while (!name.equals(list.getItemAtPosition(i))) {
				i++;
			}
			list.performItemClick(null, i, i);
		}
		// settings_button confirms the folder and finishes the browser. Its result is then
		// delivered to settings by hand, because the browser was built directly rather than
		// started by settings.
		browser.findViewById(R.id.settings_button).performClick();
		assertTrue(browser.isFinishing());
		shadowOf(settings).receiveResult(request.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
		// The chosen path must be stored and shown as the store row's summary.
		assertEquals(books.getCanonicalPath(), new SettingsStore(app()).getNovelStore());
		assertEquals(books.getCanonicalPath(), settings.findPreference("store").getSummary());
	}

	@Test
	public void aboutEntriesClearShareRateHelpAndAbout() throws Exception {
		SettingsActivity settings = openSettings();
		// The cache file is dated a minute back, and confirming the clear must delete it.
		File cached = new File(settings.getCacheDir(), "old.cache");
		new FileOutputStream(cached).close();
		cached.setLastModified(System.currentTimeMillis() - 60000);
		click(settings, "preference_about05_title");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要清除吗？", shadowOf(confirm).getMessage());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(cached.exists());

		click(settings, "preference_about06_title");
		// The share row starts a chooser whose EXTRA_INTENT carries the share subject.
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("分享非听给好友", share.getStringExtra(Intent.EXTRA_SUBJECT));

		click(settings, "preference_about02_title");
		assertEquals("market://search?q=pname:cn.ft", started().getDataString());
		// With checkActivities on, the market intent has no activity to resolve to, so the second
		// tap must show the install toast.
		shadowOf(app()).checkActivities(true);
		click(settings, "preference_about02_title");
		assertEquals("请安装andriod 市场应用，否则无法使用好评支持！", ShadowToast.getTextOfLatestToast());

		click(settings, "preference_about04_title");
		// The about dialog must be a LoadingDialog whose first content child's text starts with
		// the app name, and BACK must close it.
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof LoadingDialog);
		assertTrue(((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString().startsWith(settings.getString(R.string.app_name)));
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(about.isShowing());
	}

	@Test
	public void helpShowsTheOnlinePageOrOfflineTheAssetPage() throws Exception {
		SettingsActivity settings = openSettings();
		click(settings, "preference_about03_title");
		HelpActivity help = opened(HelpActivity.class);
		assertEquals("http://www.helpdesk.example/help/android_qa.html", shadowOf(help.webView).getLastLoadedUrl());
		// A load error on the online help page must make the screen fall back to the bundled asset
		// page.
		shadowOf(help.webView).getWebViewClient().onReceivedError(help.webView, -2, "offline", "");
		assertEquals("file:///android_asset/help/android_qa.html", shadowOf(help.webView).getLastLoadedUrl());

		// With no active network, help opens the asset page directly; opening the asset afterwards
		// confirms the file exists.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		click(settings, "preference_about03_title");
		assertEquals("file:///android_asset/help/android_qa.html", shadowOf(opened(HelpActivity.class).webView).getLastLoadedUrl());
		help.getAssets().open("help/android_qa.html").close();
	}
}
