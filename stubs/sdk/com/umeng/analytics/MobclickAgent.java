// Stand-in for the Umeng analytics SDK's MobclickAgent: the app's calls are accepted and nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {}

	public static void onPause(Context context) {}

	public static void onPageStart(String page) {}

	public static void onPageEnd(String page) {}

	public static void onError(Context context) {}

	public static void reportError(Context context, String error) {}

	public static void setDebugMode(boolean debug) {}

	public static void setSessionContinueMillis(long millis) {}
}
