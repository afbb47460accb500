package cn.ft;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.ft.activity.SplashscreenActivity;
import cn.ft.widget.SplashDialog;

/**
 * The README's start command: launches the app from its launcher activity with the stand-in
 * server up, lets the splash finish and prints the screen that opened.
 * Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(SplashscreenActivity.class).setup();
		Dialog notice = ShadowDialog.getLatestDialog();
		if (notice instanceof SplashDialog) {
			((SplashDialog) notice).getConfirmButton().performClick();
		}
		idle(5000);
		Activity screen = Robolectric.buildActivity(Class.forName(org.robolectric.Shadows.shadowOf(app())
				.getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
		idle(1000);
		System.out.println("Screen: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
