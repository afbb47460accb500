/*
 * Keeps the remember-password checkbox and the stored flag in step. On each change it sets the
 * checkbox to the new state and writes the same value through accountStore.setFtMem.
 */
package cn.ft.activity;

import android.widget.CompoundButton;

/**
 * 记住密码按钮选中状态监听器
 *
 */
final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    LoginCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应点击事件
     *
     * @param    buttonView
     * @param    isChecked
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.rememberCheckBox.setChecked(isChecked);
        activity.accountStore.setFtMem(isChecked);
    }
}
