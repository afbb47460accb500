package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.ft.AppTestBase;
import cn.ft.widget.SplashDialog;

public class StartTest extends AppTestBase {

	@Test
	public void firstRunShowsTheNoticeThenTheHomePage() {
		Robolectric.buildActivity(SplashscreenActivity.class).setup();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice instanceof SplashDialog);
		((SplashDialog) notice).getConfirmButton().performClick();
		idle(5000);
		MainActivity main = opened(MainActivity.class);
		assertEquals("http://h5.app.example/i_.jsp", shadowOf(main.webView).getLastLoadedUrl());
	}
}
