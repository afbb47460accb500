/*
 * Starts the app through SplashscreenActivity in two states. A first run shows the SplashDialog
 * notice and then loads the home page. A later run with auto_start set instead resumes the saved
 * PlayRecord in PlaylistActivity at the episode it names.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.model.PlayRecord;
import cn.ft.widget.SplashDialog;

public class StartTest extends AppTestBase {

	@Test
	public void firstRunShowsTheNoticeThenTheHomePage() {
		Robolectric.buildActivity(SplashscreenActivity.class).setup();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice instanceof SplashDialog);
		((SplashDialog) notice).getConfirmButton().performClick();
		// Five seconds of idle time after the confirm let the splash screen go on to MainActivity.
		idle(5000);
		MainActivity main = opened(MainActivity.class);
		assertEquals("http://h5.app.example/i_.jsp", shadowOf(main.webView).getLastLoadedUrl());
	}

	@Test
	public void autoStartResumesTheLastAlbumAtItsEpisode() {
		// first_run_v32 set to false skips the notice, and auto_start set to true makes the splash
		// resume the last album.
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("first_run_v32", false)
				.putBoolean("auto_start", true).commit();
		PlayRecord record = new PlayRecord();
		record.setId(101);
		record.setName("三国演义");
		// Index 34 is the 35th episode, the one the record names, and playback must resume there.
		record.setIndex(34);
		record.setTotal(65);
		record.setEpisodeName("三国演义 第35集");
		new FavDataSourceImpl(app()).save(record);
		Robolectric.buildActivity(SplashscreenActivity.class).setup();
		idle(5000);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		PlaylistActivity player = opened(PlaylistActivity.class);
		runServices();
		idle(2000);
		assertTrue(app().getPlayerBridge().isPlaying());
		assertEquals("三国演义 第35集", app().getPlayerBridge().getCurrentTitle());
		// Exactly one footer view is the paging footer for the 65-episode album.
		assertEquals(1, ((ListView) player.findViewById(R.id.playlist)).getFooterViewsCount());
	}
}
