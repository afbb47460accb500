/*
 * Drives the music screen through its UI. Each test reaches MusicActivity from the home grid's
 * second item and waits for its songs field to be filled, then checks playback, the retry bar or
 * switching channels. The ViewFlipper's displayed child is the shared signal: the tests expect
 * child 2 after a failed load and child 1 after a successful retry. Server availability is
 * switched between steps with server.stop, startServer and refuseCalls, so the order of those
 * calls inside each test decides which load fails.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import org.junit.Test;

import cn.ft.AppTestBase;
import cn.ft.R;

public class MusicTest extends AppTestBase {

	/**
	 * Clicks position 1 of the home page's top menu grid, passing getChildAt(1) as that position's
	 * view, and returns the MusicActivity the click opens.
	 */
	private static MusicActivity musicFromHome() {
		GridView menu = (GridView) home().findViewById(R.id.topmenu);
		menu.performItemClick(menu.getChildAt(1), 1, 1);
		return opened(MusicActivity.class);
	}

	/**
	 * Opens the category popup by clicking the title, then clicks every row whose text starts with
	 * the channel name plus "|". The separator keeps a name that is a prefix of another from
	 * matching it, and if no row matches, nothing is clicked.
	 */
	private static void pick(MusicActivity music, String channel) {
		music.titleText.performClick();
		ListView list = music.categoryPopup.getContentView().findViewById(R.id.category_lv);
		for (int i = 0; i < list.getCount(); i++)
			if (((String) list.getItemAtPosition(i)).startsWith(channel + "|"))
				list.performItemClick(null, i, i);
	}

	@Test
	public void aChannelsSongsAreListedAndATappedSongPlays() {
		MusicActivity music = musicFromHome();
		ListView songs = (ListView) music.findViewById(R.id.list_lv);
		// songs is null until the first channel load lands; the default channel must return four
		// songs, the first titled 茉莉花.
		waitFor(() -> music.songs != null);
		assertEquals(4, music.songs.length);
		assertEquals("茉莉花", music.songs[0].getTitle());
		// Position 1 is the second song; services must run and time must pass before the player
		// reports playing with that song's URL as its source.
		songs.performItemClick(songs.getChildAt(1), 1, 1);
		opened(PlaylistActivity.class);
		runServices();
		idle(3000);
		assertTrue(app().getPlayerBridge().isPlaying());
		assertEquals("http://media.bookradio.example/song/9002.mp3", app().getPlayerBridge().getSource());
	}

	@Test
	public void aFailedLoadShowsTheRetryBarAndRetryLoadsTheChannelAgain() throws Exception {
		MusicActivity music = musicFromHome();
		waitFor(() -> music.songs != null);
		// The server is stopped before more_btn is pressed, so that load fails and the flipper
		// should move to child 2.
		server.stop();
		music.findViewById(R.id.more_btn).performClick();
		ViewFlipper flipper = (ViewFlipper) music.findViewById(R.id.vf);
		waitFor(() -> flipper.getDisplayedChild() == 2);
		startServer();
		// songs is cleared so the next wait sees the reload triggered by the retry button, not the
		// earlier result.
		music.songs = null;
		music.findViewById(R.id.retry_button).performClick();
		waitFor(() -> music.songs != null);
		assertEquals(1, flipper.getDisplayedChild());
	}

	@Test
	public void retryAfterAFailedChannelLoadsThatChannel() throws Exception {
		MusicActivity music = musicFromHome();
		waitFor(() -> music.songs != null);
		pick(music, "儿歌");
		waitFor(() -> music.songs.length == 1);
		// Once calls are refused, switching to 近期热歌 fails, and the retry must reload that channel
		// rather than the 儿歌 channel loaded before it; the title text and the first song 茉莉花
		// confirm this.
		refuseCalls();
		pick(music, "近期热歌");
		ViewFlipper flipper = (ViewFlipper) music.findViewById(R.id.vf);
		waitFor(() -> flipper.getDisplayedChild() == 2);
		startServer();
		music.findViewById(R.id.retry_button).performClick();
		waitFor(() -> flipper.getDisplayedChild() != 0);
		assertEquals("近期热歌", music.titleText.getText().toString());
		assertEquals("茉莉花", music.songs[0].getTitle());
	}
}
