/*
 * Checks downloading episodes of a three-episode album into a temporary store folder, and the
 * downloads list of the manager screen. Downloads start from the album's player screen (tapping an
 * episode's size, or confirming the download-all dialog) or directly through the app's storage.
 * Completion is judged by the storage's downloaded items and by comparing each saved file byte for
 * byte with what its media URL serves. The list tests then check row order, playback from a tapped
 * download, the now-playing shortcut, and deleting an inverted selection together with its file.
 */
package cn.ft.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.model.DownloadItem;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.SettingsStore;
import cn.ft.util.storage.DownloadStorage;

public class DownloadTest extends AppTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File store;

	@Before
	public void useStore() throws Exception {
		store = folder.newFolder("store");
		// A fresh store folder per test keeps downloaded files apart. It also lets the expected
		// path be built as store/album name/episode name.mp3.
		new SettingsStore(app()).setNovelStore(store.getPath());
	}

	/** Opens 聊斋志异 (3 episodes) from the home page, as its album page does. */
	private PlaylistActivity openAlbum() {
		// Calls the script bridge directly with album id 103 and its 3 episodes. The player screen
		// is started later, so the test waits until an activity start is queued before taking it.
		new JSInvokeClass(home()).startPlaylist(103, "聊斋志异", 3, 1);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		PlaylistActivity activity = opened(PlaylistActivity.class);
		idle(100);
		return activity;
	}

	private static byte[] served(int episode) throws Exception {
		// Reads the same URL the download fetched, so the saved file can be compared with it byte
		// for byte.
		try (InputStream in = new URL("http://media.bookradio.example/audio/103/" + episode + ".mp3").openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void tappingAnEpisodeSizeDownloadsItIntoTheStore() throws Exception {
		ListView list = openAlbum().findViewById(R.id.playlist);
		View row = list.getChildAt(0);
		row.findViewById(R.id.item_mb).performClick();
		// Flipper child 1 is the in-progress face shown right after the tap. Child 2, waited for
		// next, is the finished face.
		assertEquals(1, ((ViewFlipper) row.findViewById(R.id.flipper)).getDisplayedChild());

		// the row shows the finished state once the file is complete
		waitFor(() -> ((ViewFlipper) list.getChildAt(0).findViewById(R.id.flipper)).getDisplayedChild() == 2);
		// The file is named after the episode and placed in a folder named after the album.
		assertArrayEquals(served(1), Files.readAllBytes(new File(store, "聊斋志异/聊斋志异 第1集.mp3").toPath()));
		// the record outlives the process
		assertEquals(1, new DownloadStorage(app()).getDownloadedItems().size());
	}

	@Test
	public void downloadAllQueuesEveryEpisodeOfThePage() throws Exception {
		// The refresh button here offers to download everything. Confirming queues all 3 episodes
		// at once, which the count checks before any of them has to finish.
		openAlbum().findViewById(R.id.refresh).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(3, app().getStorage().getItems().size());

		// Only after all three are recorded as downloaded are the files compared with what the
		// server serves.
		waitFor(() -> app().getStorage().getDownloadedItems().size() == 3);
		for (int episode = 1; episode <= 3; episode++)
			assertArrayEquals(served(episode), Files.readAllBytes(new File(store, "聊斋志异/聊斋志异 第" + episode + "集.mp3").toPath()));
	}

	/** Downloads episodes of 聊斋志异 through the store, as a tap on their size does. */
	private void download(int... episodes) {
		for (int number : episodes) {
			Episode episode = new Episode();
			// Ids are 103000 plus the episode number. Names and URLs match the album's, so files
			// land at the same paths the tap-download test checks.
			episode.setId(103000 + number);
			episode.setName("聊斋志异 第" + number + "集");
			episode.setUrl("http://media.bookradio.example/audio/103/" + number + ".mp3");
			PlaylistInfo info = new PlaylistInfo();
			info.setId(103);
			info.setName("聊斋志异");
			app().getStorage().startDownload(new DownloadItem(episode, info));
		}
		// Waits for an exact count, so the helper expects storage to start with no downloaded
		// items.
		waitFor(() -> app().getStorage().getDownloadedItems().size() == episodes.length);
	}

	/** Top menu "local/downloads", then the downloads tab. */
	private ManagerActivity openDownloads() {
		MainActivity main = home();
		GridView menu = main.findViewById(R.id.topmenu);
		// Item 3 of the home top menu opens the manager screen on its local tab. The downloads
		// button then switches tabs.
		menu.performItemClick(null, 3, 3);
		ManagerActivity manager = opened(ManagerActivity.class);
		manager.findViewById(R.id.manager_download_btn).performClick();
		idle(100);
		return manager;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void downloadsAreListedAndATapPlaysThem() {
		// Downloaded as 2 then 1. The first list row is episode 2 at 100%, while the playlist a
		// tap builds starts at episode 1.
		download(2, 1);
		ManagerActivity manager = openDownloads();
		ListView list = manager.findViewById(R.id.fragment_download_list);
		assertEquals(2, list.getCount());
		assertEquals("聊斋志异 第2集", text(list.getChildAt(0), R.id.item_title));
		assertEquals("100%", text(list.getChildAt(0), R.id.item_percent));

		// Tapping row 0 (episode 2) opens the player with the downloads sorted by episode.
		// Playback starts at the tapped one, so the source is episode 2's file even though the
		// playlist's first item is episode 1.
		list.performItemClick(list.getChildAt(0), 0, 0);
		// the downloads play in episode order, from the tapped one
		PlaylistBuilder playlist = (PlaylistBuilder) opened(PlaylistActivity.class).getIntent().getSerializableExtra("playlist");
		assertEquals("聊斋志异 第1集", playlist.getItems()[0].getEpisode().getName());
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
		assertEquals(new File(store, "聊斋志异/聊斋志异 第2集.mp3").getPath(), app().getPlayerBridge().getSource());

		((GridView) manager.findViewById(R.id.fragment_download_gridview)).performItemClick(null, 2, 2);
		Intent nowPlaying = shadowOf(app()).getNextStartedActivity();
		assertEquals(PlaylistActivity.class.getName(), nowPlaying.getComponent().getClassName());
		assertEquals("playing", nowPlaying.getStringExtra("from"));
	}

	@Test
	public void invertedSelectionIsDeletedWithItsFile() {
		download(1, 2);
		ManagerActivity manager = openDownloads();
		ListView list = manager.findViewById(R.id.fragment_download_list);
		GridView menu = manager.findViewById(R.id.fragment_download_gridview);
		// Checks episode 1's row. Menu item 0 inverts the selection so only episode 2 is checked,
		// and item 1 deletes it once confirmed.
		list.getChildAt(0).findViewById(R.id.item_check).performClick();
		menu.performItemClick(null, 0, 0);
		menu.performItemClick(null, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);

		assertTrue(new File(store, "聊斋志异/聊斋志异 第1集.mp3").exists());
		assertFalse(new File(store, "聊斋志异/聊斋志异 第2集.mp3").exists());
		assertEquals(1, list.getCount());
		assertEquals("聊斋志异 第1集", text(list.getChildAt(0), R.id.item_title));
		// A new DownloadStorage reads the saved records, so this shows the deletion reached
		// storage and not only the list.
		assertEquals(1, new DownloadStorage(app()).getItems().size());
	}
}
