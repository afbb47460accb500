/*
 * Tests the history screen's two tabs, recent play records and favourites, over a temporary store
 * holding two album folders. Records are saved straight through FavDataSourceImpl with a name,
 * album id, type, index, total, episode name and time. Favourites go in through the page bridge's
 * addFav. The tests open the screen from the home top menu and tap rows, action buttons,
 * checkboxes and menu items. Playback is judged by the player screen's playlist extra and the
 * player bridge's source once services run, and saved state is read back through a new data
 * source. Later tests check that pausing the player writes the record and that continuePlay
 * reports the saved position.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.util.SettingsStore;

public class HistoryTest extends AppTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File store;

	/** store/聊斋志异 and store/西游记, each with 1.mp3 and 2.mp3 */
	@Before
	public void useStore() throws Exception {
		store = folder.newFolder("store");
		for (String album : new String[] { "聊斋志异", "西游记" }) {
			new File(store, album).mkdirs();
			new File(store, album + "/1.mp3").createNewFile();
			new File(store, album + "/2.mp3").createNewFile();
		}
		// Local records resume from files at store/album/episode name, so the store is pointed at
		// the folders just made.
		new SettingsStore(app()).setNovelStore(store.getPath());
	}

	/** Records at the second episode: 西游记 online (older), then 聊斋志异 local (newer). */
	private void playedTwoAlbums() {
		// Type 0 goes with a full episode title and type 1 with a file name in the store folder.
		// Index 1 is the second episode, which is why the online resume plays 2.mp3 and the local
		// one 2.mp3 from the folder.
		record("西游记", 102, 0, "西游记 第2集", System.currentTimeMillis() - 2000);
		record("聊斋志异", 103, 1, "2.mp3", System.currentTimeMillis() - 1000);
	}

	private static void record(String name, int id, int type, String episodeName, long time) {
		PlayRecord record = new PlayRecord();
		record.setName(name);
		record.setId(id);
		record.setType(type);
		record.setIndex(1);
		// Totals are episode counts. The online switch of 聊斋志异 later expects its 3 items.
		record.setTotal(name.equals("西游记") ? 12 : 3);
		record.setEpisodeName(episodeName);
		record.setTime(time);
		new FavDataSourceImpl(app()).save(record);
	}

	/** Top menu "history": the recent plays tab. */
	private HistoryManagerActivity openHistory() {
		GridView menu = home().findViewById(R.id.topmenu);
		// Item 2 of the home top menu opens history on its recent plays tab.
		menu.performItemClick(null, 2, 2);
		HistoryManagerActivity history = opened(HistoryManagerActivity.class);
		idle(100);
		return history;
	}

	private static List<String> titles(ListView list, int titleId) {
		List<String> titles = new ArrayList<String>();
		// Reads titles from the row views on screen, so after a delete it reflects what the list
		// now shows.
		for (int i = 0; i < list.getChildCount(); i++)
			titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
		return titles;
	}

	private static void tap(ListView list, int position) {
		// Passes the row's own view and uses its position as the id.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	private static void confirm() {
		// Switching and deleting both ask first. The positive button accepts, and the idle lets
		// the list update before the next check.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);
	}

	/** The player screen an album task opens, once the task has fetched the page. */
	private PlaylistBuilder playerOpened() {
		// The album task fetches before starting the player, so the wait is on a queued activity
		// start. Running services then lets playback begin within the one-second idle.
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		PlaylistBuilder playlist = (PlaylistBuilder) opened(PlaylistActivity.class).getIntent().getSerializableExtra("playlist");
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
		return playlist;
	}

	@Test
	public void recordsAreListedNewestFirstAndAnOnlineOneResumes() {
		playedTwoAlbums();
		ListView list = openHistory().findViewById(R.id.favoriteListView);
		// 聊斋志异 was saved a second after 西游记, so it tops the newest-first list.
		assertEquals(List.of("聊斋志异", "西游记"), titles(list, R.id.record_title_text));

		// Row 1 is the older online record. Resuming it plays album 102 at index 1, its second
		// file.
		tap(list, 1);
		assertEquals(102, playerOpened().getInfo().getId());
		assertTrue(app().getPlayerBridge().getSource().endsWith("/102/2.mp3"));
	}

	@Test
	public void offlineALocalRecordPlaysItsFolderAndAnOnlineOneGetsAMessage() {
		playedTwoAlbums();
		ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ListView list = openHistory().findViewById(R.id.favoriteListView);

		tap(list, 1);
		// Offline, the online record only toasts the no-connection string. The local one still
		// plays its second file from the store folder.
		assertEquals(app().getString(R.string.recent_no_connetion), ShadowToast.getTextOfLatestToast());
		tap(list, 0);
		playerOpened();
		assertEquals(new File(store, "聊斋志异/2.mp3").getAbsolutePath(), app().getPlayerBridge().getSource());
	}

	@Test
	public void recordsSwitchBetweenLocalAndOnline() {
		playedTwoAlbums();
		ListView list = openHistory().findViewById(R.id.favoriteListView);

		// The action button flips a record's type. Online 西游记 becomes local and plays its 2 store
		// files. Then local 聊斋志异, still on row 0 as the later assertions show, becomes online and
		// loads its 3-episode album.
		list.getChildAt(1).findViewById(R.id.action_button).performClick();
		confirm();
		PlaylistBuilder local = playerOpened();
		assertEquals(new File(store, "西游记/2.mp3").getAbsolutePath(), app().getPlayerBridge().getSource());
		assertEquals(2, local.getItemCount());

		list.getChildAt(0).findViewById(R.id.action_button).performClick();
		confirm();
		PlaylistBuilder online = playerOpened();
		assertEquals(103, online.getInfo().getId());
		assertEquals(3, online.getItemCount());
	}

	@Test
	public void checkedRecordsAreDeletedAndNoOthers() {
		playedTwoAlbums();
		// two folders of no album (id 0)
		record("书A", 0, 1, "1.mp3", System.currentTimeMillis());
		record("书B", 0, 1, "1.mp3", System.currentTimeMillis() + 1000);
		HistoryManagerActivity history = openHistory();
		ListView list = history.findViewById(R.id.favoriteListView);
		// By time the rows run 书B, 书A, 聊斋志异, 西游记. Checking rows 0 and 3 and deleting leaves 书A and
		// 聊斋志异.
		list.getChildAt(0).findViewById(R.id.select_checkbox).performClick();
		list.getChildAt(3).findViewById(R.id.select_checkbox).performClick();
		((GridView) history.findViewById(R.id.recentMenu)).performItemClick(null, 1, 1);
		confirm();

		assertEquals(List.of("书A", "聊斋志异"), titles(list, R.id.record_title_text));
		// findRecord gives null once the record is gone from storage, not just from the list.
		assertEquals(null, new FavDataSourceImpl(app()).findRecord("西游记"));
	}

	@Test
	public void afterARowIsDeletedTheChecksStayOnTheirRecords() {
		record("三国演义", 0, 1, "1.mp3", System.currentTimeMillis() - 3000);
		record("我的评书", 0, 1, "1.mp3", System.currentTimeMillis() - 2000);
		record("聊斋志异", 103, 1, "2.mp3", System.currentTimeMillis() - 1000);
		HistoryManagerActivity history = openHistory();
		ListView list = history.findViewById(R.id.favoriteListView);
		GridView menu = history.findViewById(R.id.recentMenu);
		// Rows run 聊斋志异, 我的评书, 三国演义. 我的评书 is checked, then the row above it is deleted with its
		// own button, moving 我的评书 up to row 0.
		list.getChildAt(1).findViewById(R.id.select_checkbox).performClick();
		list.getChildAt(0).findViewById(R.id.delete_button).performClick();
		confirm();
		// Deleting the checked rows must remove 我的评书 and not whatever now sits at its old position
		// 1, so only 三国演义 is left.
		menu.performItemClick(null, 1, 1);
		confirm();
		assertEquals(List.of("三国演义"), titles(list, R.id.record_title_text));

		// With nothing checked, inversion with item 0 checks the one remaining row and item 1
		// deletes it, emptying the list.
		menu.performItemClick(null, 0, 0);
		menu.performItemClick(null, 1, 1);
		confirm();
		assertEquals(List.of(), titles(list, R.id.record_title_text));
	}

	@Test
	public void aFavouriteAddedByThePageIsListedAndOpensItsAlbumPage() {
		// A favourite is saved at once, so its success toast is asserted without waiting.
		new JSInvokeClass(home()).addFav(103, "聊斋志异", 970, 1);
		assertEquals("亲，收藏成功，可到历史中查看！", ShadowToast.getTextOfLatestToast());

		HistoryManagerActivity history = openHistory();
		// The second button switches to the favourites tab, whose rows show names in file_name.
		history.findViewById(R.id.second_button).performClick();
		idle(100);
		ListView list = history.findViewById(R.id.fragment_fav_list);
		assertEquals(List.of("聊斋志异"), titles(list, R.id.file_name));

		tap(list, 0);
		Intent page = shadowOf(app()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
		// Tapping a favourite starts the home screen with a url extra for the album's detail page
		// carrying its id.
		assertTrue(page.getStringExtra("url").contains("detail.jsp?id=103&"));
	}

	@Test
	public void checkedFavouritesAreDeleted() {
		JSInvokeClass page = new JSInvokeClass(home());
		page.addFav(102, "西游记", 3180, 1);
		page.addFav(103, "聊斋志异", 970, 1);
		HistoryManagerActivity history = openHistory();
		history.findViewById(R.id.second_button).performClick();
		idle(100);
		ListView list = history.findViewById(R.id.fragment_fav_list);
		// The row is found by title, so the test does not depend on favourite order.
		int row = titles(list, R.id.file_name).indexOf("西游记");
		list.getChildAt(row).findViewById(R.id.file_check).performClick();
		((GridView) history.findViewById(R.id.fragment_fav_gridview)).performItemClick(null, 1, 1);
		confirm();

		assertEquals(List.of("聊斋志异"), titles(list, R.id.file_name));
		assertEquals(1, new FavDataSourceImpl(app()).loadFavorites().getItemCount());
	}

	@Test
	public void aFolderPlayedFromTheLocalTabResumesAtItsFile() {
		((GridView) home().findViewById(R.id.topmenu)).performItemClick(null, 3, 3);
		ListView files = opened(ManagerActivity.class).findViewById(R.id.LocalListView);
		idle(100);
		for (String name : new String[] { "聊斋志异", "2.mp3" })
			for (int i = 0; i < files.getCount(); i++)
				if (((File) files.getItemAtPosition(i)).getName().equals(name))
					tap(files, i);
		// The player is built from the queued intent. Pausing it after playback starts is what
		// writes the record, here with index 1 for the second file.
		ActivityController<PlaylistActivity> player = Robolectric.buildActivity(PlaylistActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
		runServices();
		idle(1000);
		player.pause();
		assertEquals(1, new FavDataSourceImpl(app()).findRecord("聊斋志异").getIndex());

		// Resuming that record from history plays the same file again.
		tap(openHistory().findViewById(R.id.favoriteListView), 0);
		playerOpened();
		assertEquals(new File(store, "聊斋志异/2.mp3").getAbsolutePath(), app().getPlayerBridge().getSource());
	}

	@Test
	public void anAlbumResumedFromItsRecordPagesAndKeepsTheEpisodePlayedLast() {
		PlayRecord record = new PlayRecord();
		record.setName("三国演义");
		record.setId(101);
		record.setIndex(35);
		record.setTotal(65);
		record.setEpisodeName("三国演义 第36集");
		new FavDataSourceImpl(app()).save(record);
		tap(openHistory().findViewById(R.id.favoriteListView), 0);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		ActivityController<PlaylistActivity> player = Robolectric.buildActivity(PlaylistActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
		runServices();
		idle(1000);
		ListView episodes = player.get().findViewById(R.id.playlist);
		// The episode list of this 65-episode album is expected to carry one footer view.
		assertEquals(1, episodes.getFooterViewsCount());
		// Row 7 plays 第38集, so the list starts at episode 31 and not at episode 1: the record
		// opened the part of the album holding its episode 36.
		episodes.performItemClick(null, 7, 7);
		idle(3000);
		assertEquals("三国演义 第38集", app().getPlayerBridge().getCurrentTitle());
		player.pause();
		// The index is zero-based, so episode 38 is saved as 37.
		assertEquals(37, new FavDataSourceImpl(app()).findRecord("三国演义").getIndex());
	}

	/** A record left before its first episode started has no episode name. */
	@Test
	public void aRecordWithoutAnEpisodeIsListedAndSwitchesOnline() {
		// A type 1 record with no episode name. Switching it online must still find the album and
		// start at the first episode.
		PlayRecord record = new PlayRecord();
		record.setName("聊斋志异");
		record.setId(103);
		record.setType(1);
		record.setTotal(3);
		new FavDataSourceImpl(app()).save(record);
		ListView list = openHistory().findViewById(R.id.favoriteListView);
		assertEquals(List.of("聊斋志异"), titles(list, R.id.record_title_text));

		list.getChildAt(0).findViewById(R.id.action_button).performClick();
		confirm();
		assertEquals("聊斋志异 第1集", playerOpened().getCurrentItem().getEpisode().getName());
	}

	@Test
	public void afterAFavouriteIsDeletedTheChecksStayOnTheirRows() {
		JSInvokeClass page = new JSInvokeClass(home());
		for (int id = 101; id <= 104; id++)
			page.addFav(id, "书" + id, 100, 1);
		HistoryManagerActivity history = openHistory();
		history.findViewById(R.id.second_button).performClick();
		idle(100);
		ListView list = history.findViewById(R.id.fragment_fav_list);
		GridView menu = history.findViewById(R.id.fragment_fav_gridview);
		// Rows run 书104 down to 书101. 书102 on row 2 is checked, then 书104 on row 0 is removed by
		// its own control and confirmed. Only 书102 should go when the checked rows are deleted.
		list.getChildAt(2).findViewById(R.id.file_check).performClick();
		list.getChildAt(0).findViewById(R.id.item_check).performClick();
		confirm();
		menu.performItemClick(null, 1, 1);
		confirm();
		assertEquals(List.of("书103", "书101"), titles(list, R.id.file_name));

		// Inverting an empty selection checks every row, so the delete empties the stored
		// favourites.
		menu.performItemClick(null, 0, 0);
		menu.performItemClick(null, 1, 1);
		confirm();
		assertEquals(0, new FavDataSourceImpl(app()).loadFavorites().getItemCount());
	}

	@Test
	public void continuePlayGivesThePositionAPausedAlbumWasLeftAt() {
		JSInvokeClass page = new JSInvokeClass(home());
		// Before anything is played, continuePlay gives 0.
		assertEquals(0, page.continuePlay(103));
		page.startPlaylist(103, "聊斋志异", 3, 1);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		ActivityController<PlaylistActivity> player = Robolectric.buildActivity(PlaylistActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
		runServices();
		idle(5000);
		int position = app().getPlayerBridge().getCurrentPosition();
		// After five seconds of playback the position is at least 4000 ms. Pausing saves it, and
		// continuePlay must then return exactly that value.
		assertTrue(position >= 4000);
		player.pause();

		assertEquals(position, page.continuePlay(103));
	}
}
