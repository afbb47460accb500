/*
 * Validates the registration form when submit is pressed and, if it passes, starts a registration
 * task with the account, password, device id and confirmation.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.Toast;

final class RegistSubmitListener implements View.OnClickListener {

	final RegistActivity registActivity;

	RegistSubmitListener(RegistActivity activity) {
		this.registActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		String account = this.registActivity.accountInput.getText().toString();
		String password = this.registActivity.passwordInput.getText().toString();
		String confirmPassword = this.registActivity.confirmInput.getText().toString();
		boolean isValidUser = account.matches("^[a-zA-Z0-9]{4,16}$");
		// Checks run in order and the first failure shows a short toast and stops: empty account,
		// then empty password, then the rule of 4 to 16 letters and digits, which "ab_12" fails.
		if (account.trim().equals("")) {
			Toast.makeText(this.registActivity.getApplicationContext(), "亲，用户名不能为空！", Toast.LENGTH_SHORT).show();
		} else if (password.trim().equals("")) {
			Toast.makeText(this.registActivity.getApplicationContext(), "亲，密码必须填写！", Toast.LENGTH_SHORT).show();
		} else if (!isValidUser) {
			Toast.makeText(this.registActivity.getApplicationContext(), "亲，用户名必须为4-16位字母和数字组成！", Toast.LENGTH_SHORT).show();
		} else {
			String uuid = this.registActivity.telephonyManager.getDeviceId();
			// The task reads these by index, so keep the order: account, password, device id,
			// confirmation.
			new RegisterTask(this.registActivity, this.registActivity).execute(new String[] { account, password, uuid, confirmPassword });
		}
	}
}
