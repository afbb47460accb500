// Stand-in for the Umeng update SDK's UmengUpdateAgent: it accepts the app's settings and listeners and never
// checks for, shows or downloads an update (the app's own update screen talks to the API server).
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateListener(UmengUpdateListener listener) {}

	public static void setDownloadListener(UmengDownloadListener listener) {}

	public static void setDialogListener(UmengDialogButtonListener listener) {}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {}

	public static void setUpdateAutoPopup(boolean autoPopup) {}

	public static void forceUpdate(Context context) {}

	public static void showUpdateDialog(Context context, UpdateResponse response) {}
}
