// Stand-in for the Umeng update SDK's update-result callback, as the app's UpdateReturnedListener implements it.
package com.umeng.update;

public interface UmengUpdateListener {

	void onUpdateReturned(int status, UpdateResponse response);
}
