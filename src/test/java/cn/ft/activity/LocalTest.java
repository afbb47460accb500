/*
 * Tests the local tab of the manager screen over a temporary store: 聊斋志异 with two mp3 files and a
 * text file, and 西游记 with one mp3. The listing's items are File objects, and only folders and
 * audio files appear. Tapping a folder opens it, and tapping a file plays that folder as a
 * playlist. The tests cover moving about with the up and home buttons, searching by name under the
 * shown folder, and deleting checked files or folders. They also check that deleting a downloaded
 * file drops its download record.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.model.DownloadItem;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.SettingsStore;

public class LocalTest extends AppTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File store;
	private File album;

	/** store/聊斋志异/{1.mp3, 2.mp3, notes.txt} and store/西游记/第3回.mp3 */
	@Before
	public void useStore() throws Exception {
		store = folder.newFolder("store");
		album = new File(store, "聊斋志异");
		album.mkdirs();
		new File(album, "1.mp3").createNewFile();
		new File(album, "2.mp3").createNewFile();
		new File(album, "notes.txt").createNewFile();
		new File(store, "西游记").mkdirs();
		new File(store, "西游记/第3回.mp3").createNewFile();
		// The store path is both the root listing and where the home button returns.
		new SettingsStore(app()).setNovelStore(store.getPath());
	}

	/** Top menu "local/downloads", which opens the local tab. */
	private ManagerActivity openLocal() {
		GridView menu = home().findViewById(R.id.topmenu);
		menu.performItemClick(null, 3, 3);
		ManagerActivity manager = opened(ManagerActivity.class);
		idle(100);
		return manager;
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			names.add(((File) list.getItemAtPosition(i)).getName());
		return names;
	}

	private static void tap(ListView list, String name) {
		// The row is looked up by name, since listing order is not assumed. The idle lets the new
		// listing settle before the next check.
		int position = names(list).indexOf(name);
		list.performItemClick(list.getChildAt(position), position, position);
		idle(100);
	}

	@Test
	public void browsesTheStoreUpAndHome() {
		ManagerActivity manager = openLocal();
		ListView list = manager.findViewById(R.id.LocalListView);
		TextView path = manager.findViewById(R.id.path);
		// At the root only the two album folders are listed.
		assertEquals(2, list.getCount());
		assertTrue(names(list).contains("西游记"));

		tap(list, "聊斋志异");
		// notes.txt is left out of the folder's listing, and the path label shows the folder's
		// absolute path.
		assertEquals(List.of("1.mp3", "2.mp3"), names(list));
		assertEquals(album.getAbsolutePath(), path.getText().toString());
		manager.findViewById(R.id.return_up).performClick();
		assertEquals(store.getAbsolutePath(), path.getText().toString());
		assertEquals(2, list.getCount());

		tap(list, "聊斋志异");
		// Home returns to the store root from any depth.
		manager.findViewById(R.id.home).performClick();
		assertEquals(store.getAbsolutePath(), path.getText().toString());
	}

	@Test
	public void tappingAFilePlaysItsFolder() {
		// a subfolder is listed before the files
		new File(album, "番外").mkdirs();
		ListView list = openLocal().findViewById(R.id.LocalListView);
		tap(list, "聊斋志异");
		tap(list, "2.mp3");
		PlaylistBuilder playlist = (PlaylistBuilder) opened(PlaylistActivity.class).getIntent().getSerializableExtra("playlist");
		// The playlist holds the folder's two audio files, not the subfolder or notes.txt, and
		// playback starts at the tapped file.
		assertEquals(2, playlist.getItemCount());
		runServices();
		idle(1000);
		assertTrue(app().getPlayerBridge().isPlaying());
		assertEquals(new File(album, "2.mp3").getAbsolutePath(), app().getPlayerBridge().getSource());
	}

	@Test
	public void searchFindsFilesByNameInSubfoldersOfTheFolderShown() {
		// The last opened file is set to the album folder. Home then returns to the store, so the
		// search covers both albums and finds 第3回.mp3 in 西游记.
		new SettingsStore(app()).setLastOpenedFile(album.getPath());
		ManagerActivity manager = openLocal();
		manager.findViewById(R.id.home).performClick();
		((EditText) manager.findViewById(R.id.Keyword)).setText("3回");
		manager.findViewById(R.id.SearchButton).performClick();
		assertEquals(List.of("第3回.mp3"), names(manager.findViewById(R.id.SearchListView)));
	}

	@Test
	public void deletingADownloadedFileDropsItsRecord() throws Exception {
		Episode episode = new Episode();
		episode.setId(103001);
		episode.setName("聊斋志异 第1集");
		episode.setUrl("http://media.bookradio.example/audio/103/1.mp3");
		PlaylistInfo info = new PlaylistInfo();
		info.setId(103);
		info.setName("聊斋志异");
		// A real download of episode 1 into 聊斋志异 gives a file named after the episode plus a
		// download record. The bare 1.mp3 is then removed, leaving that file and 2.mp3.
		app().getStorage().startDownload(new DownloadItem(episode, info));
		waitFor(() -> app().getStorage().getDownloadedItems().size() == 1);
		new File(album, "1.mp3").delete();

		ManagerActivity manager = openLocal();
		ListView list = manager.findViewById(R.id.LocalListView);
		GridView menu = manager.findViewById(R.id.localMenu);
		tap(list, "聊斋志异");
		// 2.mp3 is checked, then inversion with item 0 leaves only the downloaded file checked,
		// and item 1 deletes it.
		list.getChildAt(names(list).indexOf("2.mp3")).findViewById(R.id.item_check).performClick();
		menu.performItemClick(null, 0, 0);
		menu.performItemClick(null, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);

		assertFalse(new File(album, "聊斋志异 第1集.mp3").exists());
		assertTrue(new File(album, "2.mp3").exists());
		assertEquals(List.of("2.mp3"), names(list));
		// Deleting the file also removed its record, so storage holds no download items.
		assertEquals(0, app().getStorage().getItems().size());
	}

	@Test
	public void deletingAFolderDeletesEveryFileInIt() throws Exception {
		// An extra file without an audio extension lies in the folder, and deleting the folder
		// must still remove it.
		new File(album, "README").createNewFile();
		ManagerActivity manager = openLocal();
		ListView list = manager.findViewById(R.id.LocalListView);
		list.getChildAt(names(list).indexOf("聊斋志异")).findViewById(R.id.item_check).performClick();
		((GridView) manager.findViewById(R.id.localMenu)).performItemClick(null, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);

		assertFalse(album.exists());
		assertEquals(List.of("西游记"), names(list));
	}
}
