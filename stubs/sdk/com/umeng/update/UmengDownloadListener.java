// Stand-in for the Umeng update SDK's download callback, as the app's UpdateDownloadListener implements it.
package com.umeng.update;

public interface UmengDownloadListener {

	void OnDownloadStart();

	void OnDownloadUpdate(int progress);

	void OnDownloadEnd(int status, String info);
}
