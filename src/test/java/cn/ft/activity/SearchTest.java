/*
 * Covers the online album search and the local file search. SearchActivity is opened from the home
 * page's close_button and is driven by keyword grids, typed text or recognized speech; a tapped
 * result opens an album page in MainActivity. Speech is simulated by registering a recognizer with
 * the package manager and answering the screen's result request with chosen phrases. The
 * ManagerActivity tests search files under the store folder kept by SettingsStore, either files
 * the test writes or an empty temporary folder.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.model.Keyword;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.SettingsStore;

public class SearchTest extends AppTestBase {

	private static SearchActivity openSearch() {
		home().findViewById(R.id.close_button).performClick();
		return opened(SearchActivity.class);
	}

	private static String keywordAt(AdapterView<?> grid, int position) {
		return ((Keyword) grid.getItemAtPosition(position)).getText();
	}

	private static void tap(AdapterView<?> list, int position) {
		list.performItemClick(null, position, position);
	}

	/**
	 * Without this ResolveInfo, the speech intent resolves to nothing and the voice button shows
	 * voice_search_na instead, which spokenPhrasesAreListedAndATapSearches checks first.
	 */
	private static void recognizerInstalled() {
		ResolveInfo recognizer = new ResolveInfo();
		recognizer.activityInfo = new ActivityInfo();
		recognizer.activityInfo.packageName = "speech.example";
		recognizer.activityInfo.name = "speech.example.Recognizer";
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
	}

	// Sends the phrases back as the recognizer would, answering the request the screen made.
	private static void speak(Activity activity, String... phrases) {
		// Takes the next request started for a result and checks that it asks for speech. It then
		// returns the phrases as EXTRA_RESULTS with RESULT_OK on that same intent, so the activity
		// matches the answer to its request.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
		Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(phrases)));
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
	}

	private static PlaylistInfo waitForAlbum(SearchActivity search) {
		// A count above zero means the search finished. The outer flipper must then show child 1
		// and the result flipper child 0, and the first album is returned.
		waitFor(() -> search.resultList.getCount() > 0);
		assertEquals(1, search.viewFlipper.getDisplayedChild());
		assertEquals(0, search.resultFlipper.getDisplayedChild());
		return (PlaylistInfo) search.resultList.getItemAtPosition(0);
	}

	@Test
	public void keywordsFromTheApiListAlbumsThatOpenTheirPage() {
		SearchActivity search = openSearch();
		waitFor(() -> search.hotGrid.getCount() > 0 && search.historyGrid.getCount() > 0);
		assertEquals("聊斋", keywordAt(search.hotGrid, 0));
		assertEquals("三国", keywordAt(search.historyGrid, 0));
		// Tapping the second history keyword opens a new SearchActivity, so the results are read
		// from that second instance.
		tap(search.historyGrid, 1);
		SearchActivity results = opened(SearchActivity.class);
		assertEquals("西游记", waitForAlbum(results).getTitle());
		tap(results.resultList, 0);
		// Tapping an album starts MainActivity with the album's page url, here id 102.
		Intent page = shadowOf(app()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://h5.app.example/d.jsp?id=102", page.getStringExtra("url"));
	}

	@Test
	public void typedTextListsAlbums() {
		SearchActivity search = openSearch();
		search.searchInput.requestFocus();
		search.searchInput.setText("罗贯中");
		// With text in the box, pressing search_clear runs the search.
		search.findViewById(R.id.search_clear).performClick();
		assertEquals("三国演义", waitForAlbum(search).getTitle());
	}

	@Test
	public void aRefusedCallOrAnEmptyAnswerShowsAMessage() throws Exception {
		SearchActivity search = openSearch();
		waitFor(() -> search.hotGrid.getCount() > 0 && search.historyGrid.getCount() > 0);
		refuseCalls();
		search.searchInput.setText("西游");
		search.findViewById(R.id.search_clear).performClick();
		// A refused call and an empty answer both end in the server error toast. The toasts are
		// reset between the two cases so the second wait sees a new toast, not the first one.
		waitFor(() -> search.getString(R.string.alert_dialog_server_error).equals(ShadowToast.getTextOfLatestToast()));
		ShadowToast.reset();
		HttpServer empty = answerEmpty();
		search.findViewById(R.id.search_clear).performClick();
		waitFor(() -> search.getString(R.string.alert_dialog_server_error).equals(ShadowToast.getTextOfLatestToast()));
		// The empty server is stopped at once, and no results remain listed.
		empty.stop(0);
		assertEquals(0, search.resultList.getCount());
	}

	@Test
	public void spokenPhrasesAreListedAndATapSearches() {
		SearchActivity search = openSearch();
		search.findViewById(R.id.voice_search).performClick();
		// No recognizer is registered yet, so the first press only shows a toast.
		assertEquals(search.getString(R.string.voice_search_na), ShadowToast.getTextOfLatestToast());
		recognizerInstalled();
		search.findViewById(R.id.voice_search).performClick();
		speak(search, "聊斋", "了债");
		// The recognized phrases switch the flipper to child 2, a list kept in the order the
		// phrases were given.
		assertEquals(2, search.viewFlipper.getDisplayedChild());
		ListView phrases = (ListView) search.findViewById(R.id.suggestion_result);
		assertEquals("了债", phrases.getItemAtPosition(1));
		tap(phrases, 0);
		assertEquals("聊斋志异", waitForAlbum(search).getTitle());
	}

	@Test
	public void spokenPhraseSearchesTheLocalFiles() throws Exception {
		recognizerInstalled();
		// Two empty .mp3 files are placed in a 西游记 folder under the store. Only the file whose
		// name holds the spoken phrase may be listed, not the 三国演义 file beside it.
		File folder = new File(new SettingsStore(app()).getNovelStore(), "西游记");
		assertTrue(folder.mkdirs() || folder.isDirectory());
		new FileOutputStream(new File(folder, "西游记 第1集.mp3")).close();
		new FileOutputStream(new File(folder, "三国演义 第1集.mp3")).close();
		// Item 3 of the home top grid opens ManagerActivity.
		home().topGrid.performItemClick(null, 3, 3);
		ManagerActivity manager = opened(ManagerActivity.class);
		manager.findViewById(R.id.speakSearch).performClick();
		speak(manager, "西游记");
		ListView phrases = (ListView) manager.findViewById(R.id.voiceList);
		assertEquals("西游记", phrases.getItemAtPosition(0));
		tap(phrases, 0);
		ListView found = (ListView) manager.findViewById(R.id.SearchListView);
		assertEquals(1, found.getCount());
		assertEquals("西游记 第1集.mp3", ((File) found.getItemAtPosition(0)).getName());
	}

	@Test
	public void anEmptyStoreSearchedByTextOrSpeechListsNothingFound() throws Exception {
		recognizerInstalled();
		// The store points at a fresh temporary folder, so both searches run over an empty store.
		new SettingsStore(app()).setNovelStore(Files.createTempDirectory("store").toString());
		home().topGrid.performItemClick(null, 3, 3);
		ManagerActivity manager = opened(ManagerActivity.class);
		ListView found = (ListView) manager.findViewById(R.id.SearchListView);
		((EditText) manager.findViewById(R.id.Keyword)).setText("回");
		manager.findViewById(R.id.SearchButton).performClick();
		// The result list stays shown with zero entries, both for the typed keyword 回 and for the
		// spoken phrase.
		assertTrue(found.isShown());
		assertEquals(0, found.getCount());
		manager.findViewById(R.id.speakSearch).performClick();
		speak(manager, "西游记");
		tap((ListView) manager.findViewById(R.id.voiceList), 0);
		assertTrue(found.isShown());
		assertEquals(0, found.getCount());
	}
}
