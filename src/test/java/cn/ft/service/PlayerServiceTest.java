/*
 * Exercises the playback service under Robolectric after opening an album through the web page's
 * JavaScript bridge, as the user does. The tests check periodic position saving, the notification,
 * the one-shot sleep timer, pausing for phone calls and the roaming rule. openAlbum must run
 * first, because it sets main and service, which notification() and the page bridge need.
 * playing() asks the app's player bridge, and notification() looks up the service's notification
 * by id 100086.
 */
package cn.ft.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;
import cn.ft.activity.MainActivity;
import cn.ft.activity.JSInvokeClass;
import cn.ft.activity.PlaylistActivity;

public class PlayerServiceTest extends AppTestBase {

	private MainActivity main;
	private PlayerService service;

	/** Opens an album from its page as the user does; returns the list screen, playing. */
	private Activity openAlbum() {
		main = home();
		new JSInvokeClass(main).startPlaylist(101, "三国演义", 65, 1);
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		Activity list = opened(PlaylistActivity.class);
		service = runServices();
		// Gives playback time to start before any test asserts on it.
		idle(3000);
		return list;
	}

	private boolean playing() {
		return app().getPlayerBridge().isPlaying();
	}

	private Notification notification() {
		return shadowOf(service.notificationManager).getNotification(100086);
	}

	@Test
	public void savesThePositionEvery30SecondsAndShowsTheNotification() {
		openAlbum();
		assertEquals("三国演义 第1集", shadowOf(notification()).getContentText().toString());
		JSInvokeClass page = new JSInvokeClass(main);
		assertEquals(0, page.continuePlay(101));
		idle(28000);
		// After 3000 ms idle in openAlbum and 28000 here, 31 s have passed, so the first 30 s save
		// has stored 30000.
		assertEquals(30000, page.continuePlay(101));
	}

	@Test
	public void theSleepTimerStopsPlaybackOnce() {
		Activity list = openAlbum();
		// the timer is compared with the app's wall clock
		app().setStopTime(System.currentTimeMillis() + 3600000);
		idle(2000);
		assertTrue(playing());
		// A stop time of now makes the timer due; after it fires, playback stops, the notification
		// is gone and the stop time is back to 0.
		app().setStopTime(System.currentTimeMillis());
		idle(1000);
		assertFalse(playing());
		assertNull(notification());
		assertEquals(0, app().getStopTime());
		// Play resumes and stays on through 5 s, showing the cleared timer does not fire again.
		list.findViewById(R.id.menu_rewind).performClick();
		idle(5000);
		assertTrue(playing());
	}

	@Test
	public void aCallPausesAndItsEndResumesOnlyWhatItPaused() {
		Activity list = openAlbum();
		shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(playing());
		// Answering and then ending the call resumes playback, because the ringing paused it.
		shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(playing());

		// This time the user pauses first, so the call that follows must not resume playback when
		// it ends.
		list.findViewById(R.id.menu_rewind).performClick();
		shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(playing());
	}

	@Test
	public void roamingWithoutWifiRefusesPlayback() {
		// Roaming with Wi-Fi off: playback is refused with a toast, no notification, no wake lock,
		// and the button keeps its play icon.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setIsNetworkRoaming(true);
		((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		Activity list = openAlbum();
		assertFalse(playing());
		assertEquals(app().getString(R.string.msg_roaming_prohibited), ShadowToast.getTextOfLatestToast());
		assertNull(notification());
		assertFalse(service.wakeLock.isHeld());
		assertEquals(R.drawable.player_play_light, shadowOf(((ImageView) list.findViewById(R.id.menu_rewind)).getDrawable()).getCreatedFromResId());
	}
}
