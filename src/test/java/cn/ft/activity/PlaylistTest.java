/*
 * Exercises the episode list and player screen. Each test opens an album the way the home page's
 * script bridge does, through JSInvokeClass.startPlaylist, and then checks paging, the controls,
 * error recovery or the now-playing shortcut against the app's PlaybackController. Time moves
 * forward through idle calls, but the forward button's hold gesture also needs a real sleep. The
 * main field keeps the home activity from the first openAlbum, so later presses of its
 * secondButton act on the same screen.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.media.PlaybackController;

public class PlaylistTest extends AppTestBase {

	/**
	 * Set by openAlbum on first use, or directly by nowPlayingOpensTheCurrentPlaylist, and reused
	 * after that.
	 */
	private MainActivity main;

	/** The album page's JS opens the album; the list screen opens and plays. */
	private PlaylistActivity openAlbum(int id, String name, int count) {
		// Reuses a home activity the test already has, so a second album opens from the same
		// screen.
		if (main == null) {
			main = home();
		}
		new JSInvokeClass(main).startPlaylist(id, name, count, 1);
		// The activity start may not be queued when startPlaylist returns, so the test waits for
		// it first. opened then claims it, and running services plus three seconds of idle time
		// let playback begin before anything is checked.
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		PlaylistActivity list = opened(PlaylistActivity.class);
		runServices();
		idle(3000);
		return list;
	}

	private static PlaybackController player() {
		return app().getPlayerBridge();
	}

	/**
	 * Builds a fresh row view from the adapter at the given position and reads its title. The
	 * result reflects the adapter's current data even for rows that are not laid out on screen.
	 */
	private static String row(PlaylistActivity list, int position) {
		ListView rows = (ListView) list.findViewById(R.id.playlist);
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.dl_item_title)).getText().toString();
	}

	private static int icon(PlaylistActivity list) {
		// Returns the drawable resource the play/pause image was created from; this is how the
		// tests tell the play icon from the pause icon.
		return shadowOf(list.playPauseButton.getDrawable()).getCreatedFromResId();
	}

	private static void sleep(long millis) {
		try {
			// Sleeps on the real clock; an interrupt becomes a test failure instead of being
			// swallowed.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** The word shown over a button, in the frame the button shares with it. */
	private static String word(View button) {
		// Assumes the label is the frame's child at index 1, and fails if that label is not shown.
		TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
		assertTrue(word.isShown());
		return word.getText().toString();
	}

	private static void touch(View view, int action) {
		// Sends one event at 0,0 with zero down and event times. The tests pair DOWN with UP or
		// CANCEL to make taps and holds.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	@Test
	public void openingAnAlbumListsItsEpisodesAndPlaysTheFirst() {
		PlaylistActivity list = openAlbum(101, "三国演义", 65);
		assertEquals("三国演义", list.titleText.getText().toString());
		// The 65 episodes come in pages of 30, so the first page holds episodes 1 to 30. The times
		// 0:03 of 1:00 show three seconds played after openAlbum's idle.
		assertEquals(30, list.playlistAdapter.getCount());
		assertEquals("三国演义 第1集", row(list, 0));
		assertEquals("三国演义 第30集", row(list, 29));
		assertTrue(player().isPlaying());
		assertEquals("正在播放：三国演义 第1集", list.artistText.getText().toString());
		assertEquals("0:03", list.titleText2.getText().toString());
		assertEquals("1:00", list.durationText.getText().toString());
	}

	@Test
	public void footerPagesThroughEpisodes() {
		PlaylistActivity list = openAlbum(101, "三国演义", 65);
		ListView rows = (ListView) list.findViewById(R.id.playlist);
		// Position 30, one past the 30 rows, is where the adapter returns the paging footer.
		View footer = rows.getAdapter().getView(30, null, rows);
		footer.findViewById(R.id.page_next).performClick();
		// The wait also requires the next button to be enabled again, so the page is not read
		// while it is still loading.
		waitFor(() -> row(list, 0).equals("三国演义 第31集") && footer.findViewById(R.id.page_next).isEnabled());
		assertTrue(footer.findViewById(R.id.page_prev).isEnabled());

		((Spinner) footer.findViewById(R.id.page_spinner)).setSelection(2);
		// Spinner index 2 is the third page: 65 episodes leave 5 rows there, episodes 61 to 65,
		// and no next page.
		waitFor(() -> list.playlistAdapter.getCount() == 5 && !footer.findViewById(R.id.page_next).isEnabled());
		assertEquals("三国演义 第61集", row(list, 0));
		assertEquals("三国演义 第65集", row(list, 4));

		footer.findViewById(R.id.page_prev).performClick();
		waitFor(() -> list.playlistAdapter.getCount() == 30 && row(list, 0).equals("三国演义 第31集"));

		// a page that cannot be fetched tells the user and leaves the loading state
		refuseCalls();
		footer.findViewById(R.id.page_next).performClick();
		// The toast, the restored next label and the unchanged first row together show that the
		// failed fetch left the page as it was.
		waitFor(() -> list.getString(R.string.unreachable_network).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(list.getString(R.string.nextlabel), ((TextView) footer.findViewById(R.id.page_next)).getText().toString());
		assertEquals("三国演义 第31集", row(list, 0));
	}

	@Test
	public void playControls() {
		PlaylistActivity list = openAlbum(101, "三国演义", 65);
		assertEquals(R.drawable.player_pause_light, icon(list));
		// play/pause
		list.playPauseButton.performClick();
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.player_play_light, icon(list));
		list.playPauseButton.performClick();
		// Resuming needs idle time before the player reports playing again.
		idle(1000);
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.player_pause_light, icon(list));

		// tapping an episode plays it
		ListView rows = (ListView) list.findViewById(R.id.playlist);
		// Position 2 is the third episode.
		rows.performItemClick(null, 2, 2);
		idle(1000);
		assertTrue(player().isPlaying());
		assertEquals("正在播放：三国演义 第3集", list.artistText.getText().toString());

		// a tap on forward moves to the next episode, holding it seeks
		View forward = list.findViewById(R.id.menu_forward);
		// DOWN followed at once by UP counts as a tap and moves from episode 3 to episode 4.
		touch(forward, MotionEvent.ACTION_DOWN);
		touch(forward, MotionEvent.ACTION_UP);
		idle(1000);
		assertEquals("三国演义 第4集", player().getCurrentTitle());
		touch(forward, MotionEvent.ACTION_DOWN);
		// Three seconds of idle time plus half a second of real sleep make the hold long enough to
		// seek, so the position must pass 10 seconds.
		idle(3000);
		sleep(500); // the gesture times the hold on the wall clock
		touch(forward, MotionEvent.ACTION_UP);
		assertTrue(player().getCurrentPosition() > 10000);
		// a hold the system cancels stops seeking
		touch(forward, MotionEvent.ACTION_DOWN);
		// After CANCEL, three more idle seconds must move the position by less than four seconds,
		// which rules out seeking still running on top of normal playback.
		idle(1000);
		touch(forward, MotionEvent.ACTION_CANCEL);
		int at = player().getCurrentPosition();
		idle(3000);
		assertTrue(player().getCurrentPosition() - at < 4000);

		// dragging the progress bar seeks
		shadowOf(list.progressBar).getOnSeekBarChangeListener().onProgressChanged(list.progressBar, 40, true);
		idle(100);
		assertEquals(40, list.progressBar.getProgress());
		assertEquals(40, player().getCurrentPosition() / 1000);

		// volume bar and keys
		AudioManager audio = (AudioManager) list.getSystemService("audio");
		list.volumeBar.setProgress(5);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The volume-up key raises the music stream by one step, from 5 to 6, and the bar follows.
		list.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(6, list.volumeBar.getProgress());
		// the screen opens again at the saved volume
		main.secondButton.performClick();
		assertEquals(6, opened(PlaylistActivity.class).volumeBar.getProgress());
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void playerButtonsShowTheirWords() {
		PlaylistActivity list = openAlbum(101, "三国演义", 65);
		assertEquals("播放", word(list.playPauseButton));
		assertEquals("音量", word(list.playModeButton));
		assertEquals("音乐", word(list.findViewById(R.id.menu_close)));
	}

	@Test
	public void aPlaybackErrorOffersARetry() {
		// The one-element array lets the lambda count opened sources. Only the first source gets
		// an error, scheduled at 2000 ms, so the retry's second open plays normally.
		int[] opened = new int[1];
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
			if (opened[0]++ == 0) {
				info.scheduleErrorAtOffset(2000, 1, 0);
			}
			return info;
		});
		PlaylistActivity list = openAlbum(101, "三国演义", 65);
		// The first source has failed by now, so playback is stopped and the latest dialog is the
		// retry prompt.
		assertFalse(player().isPlaying());
		AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("亲，播放失败，要重试么？", shadowOf(retry).getMessage().toString());
		retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(1000);
		assertTrue(player().isPlaying());
	}

	@Test
	public void nextAtTheEndOfThePlaylistStops() {
		// Album 103 has 3 episodes, so position 2 is the last one.
		PlaylistActivity list = openAlbum(103, "聊斋志异", 3);
		((ListView) list.findViewById(R.id.playlist)).performItemClick(null, 2, 2);
		idle(1000);
		assertTrue(player().isPlaying());
		View forward = list.findViewById(R.id.menu_forward);
		touch(forward, MotionEvent.ACTION_DOWN);
		touch(forward, MotionEvent.ACTION_UP);
		idle(1000);
		// Moving forward past the last episode stops playback but keeps the title at episode 3.
		assertFalse(player().isPlaying());
		assertEquals("聊斋志异 第3集", player().getCurrentTitle());
	}

	@Test
	public void nowPlayingOpensTheCurrentPlaylist() {
		main = home();
		main.secondButton.performClick();
		// Before anything has played, the second button only shows the no_playing toast.
		assertEquals(main.getString(R.string.no_playing), ShadowToast.getTextOfLatestToast());

		// openAlbum reuses main here, so the next press reopens the 西游记 list with all 12 episodes
		// on one page.
		openAlbum(102, "西游记", 12);
		main.secondButton.performClick();
		PlaylistActivity playing = opened(PlaylistActivity.class);
		assertEquals("西游记", playing.titleText.getText().toString());
		assertEquals(12, playing.playlistAdapter.getCount());
		assertTrue(player().isPlaying());
		assertEquals("西游记 第1集", player().getCurrentTitle());
	}
}
