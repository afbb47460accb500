package cn.ft.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppUtils {

	public static final class AppVersion {
		/**
		 * The manifest's version code, or 0 when the package cannot be read.
		 */
		public static int getVersionCode(Context context) {
			try {
				return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				return 0;
			}
		}
	}
}
