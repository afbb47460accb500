package cn.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.ft.service.PlayerService;
import standin.ApiServer;

/**
 * Runs each test against the stand-in server, with every audio source playable for a minute.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected ApiServer server;
	private ServiceController<PlayerService> service;

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Robolectric's package manager knows no icon the manifest names; a device gives this one.
		shadowOf(app().getPackageManager()).setApplicationIcon(app().getPackageName(), app().getResources().getDrawable(R.drawable.icon));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected static CTApplication app() {
		return CTApplication.getInstance();
	}

	/** Runs the main looper for the given time, as the app's clock sees it. */
	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper, and with it the results of background tasks, until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Stops the stand-in server while the app's calls still go to its port, so they are refused. */
	protected void refuseCalls() {
		server.stop();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	/**
	 * Answers the app's calls, in place of the stand-in server, with empty bodies; the server clock
	 * answers an empty list, as a server without one would. Stop it when done.
	 */
	protected static HttpServer answerEmpty() throws IOException {
		HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		empty.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().endsWith("gettime.jsp") ? "[]".getBytes() : new byte[0];
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		empty.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(empty.getAddress().getPort()));
		return empty;
	}

	/** Starts the app from its launcher as a returning user and gives the home page it opens. */
	protected static cn.ft.activity.MainActivity home() {
		android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("first_run_v32", false).commit();
		Robolectric.buildActivity(cn.ft.activity.SplashscreenActivity.class).setup();
		idle(5000);
		return opened(cn.ft.activity.MainActivity.class);
	}

	/** The activity the app started last, created and resumed. */
	protected static <T extends Activity> T opened(Class<T> type) {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Hands every intent started for the player service to one running service. */
	protected PlayerService runServices() {
		Intent intent;
		while ((intent = shadowOf(app()).getNextStartedService()) != null) {
			if (service == null) {
				service = Robolectric.buildService(PlayerService.class, intent).create();
			}
			service.get().onStartCommand(intent, 0, 1);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return service == null ? null : service.get();
	}
}
