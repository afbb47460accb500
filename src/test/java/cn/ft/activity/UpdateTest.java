/*
 * Drives the update screen end to end under Robolectric against HTTP servers that the app reaches
 * through the JVM proxy properties. Each test opens the screen from the home menu, then polls for
 * the dialog, toast or started activity that the version check produces. The tests cover the
 * offer, the download with its progress dialog, and the install intent pointing at a complete zip.
 * They also cover the already-latest case and several failures. answer(String, int) takes over the
 * proxy with a one-reply server, which each test stops in a finally block.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;

public class UpdateTest extends AppTestBase {

	/** Home page, MENU key, popup item 2: the update screen, which checks the version at once. */
	private static UpdateActivity openUpdate() {
		MainActivity main = home();
		main.openOptionsMenu();
		main.popupGrid.performItemClick(null, 2, 2);
		return opened(UpdateActivity.class);
	}

	private static AlertDialog answer() {
		// The reply arrives asynchronously, so this polls until some alert dialog exists; any
		// dialog already present would end the wait at once.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
		openUpdate();
		AlertDialog offer = answer();
		assertTrue(shadowOf(offer).getMessage().toString().contains("版本号:2.41"));
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Accepting the offer starts the download, which shows a ProgressDialog before anything is
		// installed.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals("正在下载", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		// Peeking leaves the intent queued, so the next line takes the same install intent.
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		Intent install = shadowOf(app()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "ftbook.apk"), apk);
		// The file only opens as a zip and holds version.txt if the whole download reached the
		// disk; try-with-resources closes it.
		try (ZipFile zip = new ZipFile(apk)) {
			assertTrue(zip.getEntry("version.txt") != null);
		}
	}

	@Test
	public void theSameVersionIsAlreadyTheLatest() {
		// 240 stands for the app's own version code here, so the check finds nothing newer.
		server.setVersionCode(240);
		UpdateActivity update = openUpdate();
		AlertDialog latest = answer();
		assertTrue(shadowOf(latest).getMessage().toString().endsWith("已是最新版,无需更新!"));
		latest.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(update::isFinishing);
	}

	/** Opens the update screen, which shows the no-network message and closes. */
	private static void checkFailsWithAMessage() {
		UpdateActivity update = openUpdate();
		// The toast is compared with the string resource, so the test follows the app's text
		// wherever it is defined.
		waitFor(() -> app().getString(R.string.no_network_for_feedback).equals(ShadowToast.getTextOfLatestToast()));
		waitFor(update::isFinishing);
	}

	@Test
	public void aRefusedCallOrAnEmptyAnswerShowsAMessageAndCloses() throws Exception {
		HttpServer empty = answerEmpty();
		try {
			checkFailsWithAMessage();
			// The toast is cleared so the second check cannot pass on the first check's toast.
			ShadowToast.reset();
			refuseCalls();
			checkFailsWithAMessage();
		} finally {
			empty.stop(0);
		}
	}

	/** Answers every call with the body, announcing `missing` bytes more than it sends before the line drops. */
	private static HttpServer answer(String body, int missing) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The announced length is the body length plus missing; with missing at 40, the client
			// expects 40 more bytes than it ever gets.
			exchange.sendResponseHeaders(200, bytes.length + missing);
			exchange.getResponseBody().write(bytes);
			exchange.getResponseBody().flush();
			// Closing the exchange before the announced length is reached drops the connection
			// mid-body.
			exchange.close();
		});
		server.start();
		// Every plain HTTP call of the app now goes to this server whatever host it names,
		// replacing the earlier proxy target.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	@Test
	public void aReplyCutShortOrWithoutTheLinkShowsAMessageAndOffersNothing() throws Exception {
		// The first reply carries a download link but is cut short; the second is complete but has
		// no download field.
		String[] replies = { "[{\"verCode\":\"300\",\"verName\":\"3.0\",\"download\":\"http://media.bookradio.example/3.0.apk\"}]\n",
				"[{\"verCode\":\"300\",\"verName\":\"3.0\"}]" };
		for (int i = 0; i < replies.length; i++) {
			// the first one's line drops after its first line, 40 bytes short of the length it announced
			HttpServer reply = answer(replies[i], i == 0 ? 40 : 0);
			try {
				ShadowToast.reset();
				checkFailsWithAMessage();
				// The pause and idle give a late offer dialog time to appear, so the null check
				// below is meaningful.
				Thread.sleep(300);
				idle(0);
				assertNull(ShadowAlertDialog.getLatestAlertDialog());
			} finally {
				reply.stop(0);
			}
		}
	}
}
