/*
 * Validates the login form when the button is pressed. If every check passes, it starts a
 * LoginTask with the user name and password; otherwise it shows a short toast for the first check
 * that failed.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 登录按钮点击监听器
 *
 */
final class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    view
     */
    @Override
    public final void onClick(View view) {
        String userName = activity.userNameInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        // Whole-string match of 4 to 16 ASCII letters or digits: "ab12" passes, while "ab1" and
        // "ab_12" fail.
        boolean userNameIsValid = userName.matches("^[a-zA-Z0-9]{4,16}$");

        // The checks run in order: empty name, empty password, bad name format. Only the first
        // failure shows a toast, and a name made only of spaces counts as empty.
        if (userName.trim().equals("")) {
            Toast.makeText(activity.getApplicationContext(), "亲，用户名不能为空！", Toast.LENGTH_SHORT).show();
        } else if (password.trim().equals("")) {
            Toast.makeText(activity.getApplicationContext(), "亲，密码必须填写！", Toast.LENGTH_SHORT).show();
        } else if (!userNameIsValid) {
            Toast.makeText(activity.getApplicationContext(), "亲，用户名必须为4-16位字母和数字组成！", Toast.LENGTH_SHORT).show();
        } else {
            // The same activity is passed both as the owner and as the context for the progress
            // display.
            new LoginTask(activity, activity).execute(new String[]{userName, password});
        }
    }
}
