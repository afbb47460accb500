// Stand-in for the Umeng update SDK's dialog-button callback, as the app's UpdateDialogButtonListener implements it.
package com.umeng.update;

public interface UmengDialogButtonListener {

	void onClick(int status);
}
