/*
 * Checks the home screen: its web view, the tabs that load pages into it, the script bridge
 * registered as player, the top menu grid, the popup menu and the exit dialog. Page-driven actions
 * are called on the bridge object taken from the web view's shadow. Each screen change is read
 * from the next started intent's short class name. The last two tests start playback through the
 * bridge, then answer the back-key exit dialog. They check that one button stops playback and
 * finishes the screen, while the other keeps playing and moves the task to the back.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;

public class HomeTest extends AppTestBase {

	private static String shown(MainActivity main) {
		// The URL last handed to the web view is taken as the page on show.
		return shadowOf(main.webView).getLastLoadedUrl();
	}

	private static String clickItem(GridView grid, int position) {
		grid.performItemClick(null, position, position);
		Intent intent = shadowOf(app()).getNextStartedActivity();
		// Gives null when the item started no activity, as for the popup and quit items.
		return intent == null ? null : intent.getComponent().getShortClassName();
	}

	@Test
	public void pageScriptClearsCacheSharesToastsAndRefreshes() throws Exception {
		MainActivity main = home();
		JSInvokeClass player = (JSInvokeClass) shadowOf(main.webView).getJavascriptInterface("player");
		File cached = new File(main.getCacheDir(), "page.cache");
		new FileOutputStream(cached).close();
		// The cache file is dated a minute back before clearCache runs, and must be gone
		// afterwards.
		cached.setLastModified(System.currentTimeMillis() - 60000);
		player.clearCache();
		assertFalse(cached.exists());

		player.sendToShare("好书推荐");
		// Sharing wraps an ACTION_SEND intent carrying the text inside a chooser intent.
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("好书推荐", share.getStringExtra(Intent.EXTRA_TEXT));

		player.popAlert("已加载");
		assertEquals("已加载", ShadowToast.getTextOfLatestToast());

		main.fourthTab.performClick();
		// After the fourth tab, refresh loads a page other than that tab's own. The idle runs any
		// work it queued on the main looper.
		player.refresh();
		idle(0);
		assertEquals("http://h5.app.example/i_.jsp", shown(main));
	}

	@Test
	public void tabsLoadTheirPages() {
		MainActivity main = home();
		main.secondTab.performClick();
		assertEquals("http://h5.site.example/i_.jsp?to=hot", shown(main));
		main.thirdTab.performClick();
		assertEquals("http://h5.site.example/i_.jsp?to=news", shown(main));
		main.fourthTab.performClick();
		assertEquals("http://h5.site.example/c_.html", shown(main));
		main.firstTab.performClick();
		assertEquals("http://h5.site.example/i_.jsp", shown(main));
	}

	@Test
	public void offlineTheAssetPagesAreShown() throws Exception {
		// With no active network, the first page shown is the bundled asset index instead of the
		// site.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity main = home();
		assertEquals("file:///android_asset/index.html", shown(main));
		main.fourthTab.performClick();
		// -2 is WebViewClient.ERROR_HOST_LOOKUP. A load error on the fourth tab swaps in the
		// category asset page, and opening that asset confirms it ships with the app.
		shadowOf(main.webView).getWebViewClient().onReceivedError(main.webView, -2, "offline", shown(main));
		assertEquals("file:///android_asset/cate.html", shown(main));
		main.getAssets().open("cate.html").close();
	}

	@Test
	public void pageFinishedLoadsImagesAndShowsTheServerMessageFor13Seconds() {
		MainActivity main = home();
		View bar = main.findViewById(R.id.bottom_bar);
		// Finishing a page lifts the image block and fetches a server message into the bottom bar,
		// which hides again 13 seconds later.
		shadowOf(main.webView).getWebViewClient().onPageFinished(main.webView, shown(main));
		assertFalse(main.webView.getSettings().getBlockNetworkImage());
		waitFor(() -> "新书《聊斋志异》已上线，欢迎收听！".equals(main.scrollText.getText().toString()));
		assertEquals(View.VISIBLE, bar.getVisibility());
		idle(13000);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void topMenuTitleBarAndPopupOpenTheirScreens() {
		MainActivity main = home();
		assertEquals(".activity.MainActivity", clickItem(main.topGrid, 0));
		assertEquals(".activity.MusicActivity", clickItem(main.topGrid, 1));
		assertEquals(".activity.HistoryManagerActivity", clickItem(main.topGrid, 2));
		assertEquals(".activity.ManagerActivity", clickItem(main.topGrid, 3));
		// Item 4 opens the popup instead of a screen.
		clickItem(main.topGrid, 4);
		assertTrue(main.popupWindow.isShowing());
		main.popupWindow.dismiss();
		// a touch outside closes the popup, and the menu key opens it again
		main.openOptionsMenu();
		idle(0);
		// A touch on the activity closes the open popup.
		main.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertFalse(main.popupWindow.isShowing());

		main.openOptionsMenu();
		idle(0);
		assertTrue(main.popupWindow.isShowing());
		assertEquals(".activity.SettingsActivity", clickItem(main.popupGrid, 0));
		assertFalse(main.popupWindow.isShowing());
		assertEquals(".activity.SearchActivity", clickItem(main.popupGrid, 1));
		assertEquals(".activity.UpdateActivity", clickItem(main.popupGrid, 2));
		// Popup item 4 asks before quitting.
		clickItem(main.popupGrid, 4);
		assertEquals("确定要退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// In the title bar, the close button opens search and the second button toasts no_playing
		// while nothing plays. The action button finishes the screen.
		main.findViewById(R.id.close_button).performClick();
		assertEquals(".activity.SearchActivity", shadowOf(app()).getNextStartedActivity().getComponent().getShortClassName());
		main.secondButton.performClick();
		assertEquals(main.getString(R.string.no_playing), ShadowToast.getTextOfLatestToast());
		main.actionButton.performClick();
		assertTrue(main.isFinishing());
	}

	private MainActivity playing() {
		MainActivity main = home();
		((JSInvokeClass) shadowOf(main.webView).getJavascriptInterface("player")).startPlaylist(103, "聊斋志异", 3, 1);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		opened(PlaylistActivity.class);
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
		return main;
	}

	private static void exitDialogButton(MainActivity main, int which) {
		// The back key raises the same exit question as the popup's quit item.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage());
		dialog.getButton(which).performClick();
		idle(0);
	}

	@Test
	public void exitStopsPlaybackAndCloses() {
		MainActivity main = playing();
		// The positive button stops playback once services run and finishes the screen.
		exitDialogButton(main, DialogInterface.BUTTON_POSITIVE);
		runServices();
		assertFalse(app().getPlayerBridge().isPlaying());
		assertTrue(main.isFinishing());
	}

	@Test
	public void hideKeepsPlayingInTheBackground() {
		MainActivity main = playing();
		// The neutral button keeps playback going and only moves the task to the back.
		exitDialogButton(main, DialogInterface.BUTTON_NEUTRAL);
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
		assertTrue(shadowOf(main).isTaskMovedToBack());
		assertFalse(main.isFinishing());
	}
}
