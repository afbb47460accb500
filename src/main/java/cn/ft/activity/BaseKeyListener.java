/*
 * Key listener for a BaseActivity that toggles the activity's menu popup when the menu key reaches
 * the view it is attached to.
 */
package cn.ft.activity;

import android.view.KeyEvent;
import android.view.View;

final class BaseKeyListener implements View.OnKeyListener {
    final BaseActivity owner;

    BaseKeyListener(BaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch(keyCode) {
            // menu key
            case KeyEvent.KEYCODE_MENU: {
                BaseActivity.toggleMenuPopup(this.owner);
                break;
            }
            default:
                break;
        }
        // Returning false leaves every key event unconsumed, the menu key included, so default key
        // handling still runs after the toggle.
        return false;
    }
}
