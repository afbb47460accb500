/*
 * Drives the account screens through their real views. Each test reaches the login screen from the
 * settings list's user-center entry, fills the form fields directly, clicks the login, register or
 * logout button, and then checks the toast text and the screen that opened. The first test walks
 * the form checks (empty name, empty password, malformed name) before a wrong password and a good
 * one. It then logs out and confirms the entry leads back to login. The other tests check that a
 * remembered login fills a fresh login screen and that a newly registered account can log in.
 */
package cn.ft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.ft.AppTestBase;
import cn.ft.R;

public class AccountTest extends AppTestBase {

	private static LoginActivity openLogin() {
		SettingsTest.click(SettingsTest.openSettings(), "user_center");
		return opened(LoginActivity.class);
	}

	private static void login(LoginActivity login, String name, String password) {
		login.userNameInput.setText(name);
		login.passwordInput.setText(password);
		login.findViewById(R.id.login_button).performClick();
	}

	/**
	 * The wrong-password and success messages follow a server round trip, so they are waited for.
	 * The form-check messages are asserted straight after the click.
	 */
	private static void toasted(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void loginChecksTheFormThenShowsTheUserWhoCanLogOut() {
		LoginActivity login = openLogin();
		login(login, "", "pass1234");
		assertEquals("亲，用户名不能为空！", ShadowToast.getTextOfLatestToast());
		login(login, "reader01", "");
		assertEquals("亲，密码必须填写！", ShadowToast.getTextOfLatestToast());
		// "r-1" has a hyphen and only three characters, so it breaks the 4-16 letters-and-digits
		// rule before any request is made.
		login(login, "r-1", "pass1234");
		assertEquals("亲，用户名必须为4-16位字母和数字组成！", ShadowToast.getTextOfLatestToast());
		login(login, "reader01", "wrong99");
		toasted("亲，您检查一下，用户名或者密码错误！");

		login(login, "reader01", "pass1234");
		toasted("登录成功！");
		UserActivity user = opened(UserActivity.class);
		assertEquals("reader01", text(user, R.id.user_name));
		// This existing user's account field reads 2. A freshly registered account shows 1 in the
		// last test.
		assertEquals("2", text(user, R.id.user_account));

		// After logout the settings entry leads to login again, not to the user screen, which
		// shows the session is gone.
		user.findViewById(R.id.logout_button).performClick();
		opened(LoginActivity.class);
		SettingsTest.click(SettingsTest.openSettings(), "user_center");
		opened(LoginActivity.class);
	}

	@Test
	public void rememberMeFillsTheNextLoginForm() {
		LoginActivity login = openLogin();
		// Ticking remember before a good login is what makes the next login screen come up checked
		// with both fields filled.
		login.rememberCheckBox.performClick();
		login(login, "reader01", "pass1234");
		toasted("登录成功！");
		// A newly built screen has no state from the old views, so its values must come from what
		// the app stored.
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertTrue(next.rememberCheckBox.isChecked());
		assertEquals("reader01", next.userNameInput.getText().toString());
		assertEquals("pass1234", next.passwordInput.getText().toString());
	}

	@Test
	public void aNewAccountCanLogIn() {
		LoginActivity login = openLogin();
		login.findViewById(R.id.register_button).performClick();
		// A phone gives its device id.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		RegistActivity regist = opened(RegistActivity.class);
		regist.accountInput.setText("listener7");
		regist.passwordInput.setText("secret77");
		regist.confirmInput.setText("secret77");
		regist.findViewById(R.id.submit).performClick();
		toasted("亲，恭喜您注册成功！");
		// A successful registration finishes the register screen, leaving the first login screen
		// to reuse for the new account.
		assertTrue(regist.isFinishing());

		login(login, "listener7", "secret77");
		toasted("登录成功！");
		assertEquals("1", text(opened(UserActivity.class), R.id.user_account));
	}
}
