/*
 * Click handler for LoginActivity's register button that opens the registration screen through
 * RegistActivity.launch.
 */
package cn.ft.activity;

import android.view.View;

/**
 * 注册按钮点击监听器
 *
 */
final class RegisterClickListener implements View.OnClickListener {

    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    view
     */
    @Override
    public final void onClick(View view) {
        RegistActivity.launch(activity);
    }
}
