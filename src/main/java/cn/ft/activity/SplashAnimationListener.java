/*
 * Runs when the splash animation ends: it adds a home-screen shortcut once, then picks where the
 * app opens. Without autostart the main page opens. With autostart, the last play record decides:
 * no record opens the main page, source 0 starts a playlist download, and any other source opens a
 * local folder.
 */
package cn.ft.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.Animation;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistInfo;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.util.SettingsStore;
import cn.ft.util.storage.LocalStorage;

final class SplashAnimationListener implements Animation.AnimationListener {

	final SplashscreenActivity splashActivity;

	SplashAnimationListener(SplashscreenActivity activity) {
		this.splashActivity = activity;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The "shortcut" preference defaults to true and is set to false right after the
		// broadcast, so the shortcut is requested only once.
		if (PreferenceManager.getDefaultSharedPreferences(this.splashActivity.context).getBoolean("shortcut", true)) {
			addShortcutToDesktop(this.splashActivity.context, this.splashActivity.getString(R.string.app_name));
			PreferenceManager.getDefaultSharedPreferences(this.splashActivity).edit().putBoolean("shortcut", false).commit();
		}
		if (!CTApplication.getInstance().isAutoStart()) {
			MainActivity.start(this.splashActivity, "http://h5.app.example/i_.jsp", this.splashActivity.getString(R.string.app_name));
		} else {
			// autoplay mode
			FavDataSourceImpl factory = new FavDataSourceImpl(this.splashActivity);
			PlayRecord lastRecord = factory.getLastRecord();
			if (lastRecord == null) {
				MainActivity.start(this.splashActivity, "http://h5.app.example/i_.jsp", this.splashActivity.getString(R.string.app_name));
			} else if (lastRecord.getSource() == 0) {
				PlaylistInfo info = new PlaylistInfo();
				info.setName(lastRecord.getName());
				info.setPath(lastRecord.getPath());
				info.setLength(lastRecord.getLength());
				info.setId(lastRecord.getId());
				info.setTotal(lastRecord.getTotal());
				// Integer division plus one: if the list size were 20, a length of 45 gives 3
				// pages, and so does a length of 40.
				info.setPageCount(lastRecord.getLength() / SettingsStore.defaultListSize + 1);
				PlaylistActivity.startDownloadTask(this.splashActivity, info);
				// Returns early, so this branch skips the finish() call below.
				return;
			} else {
				String rootPath = LocalStorage.getRootPath(this.splashActivity.context);
				// Local records keep a path relative to the storage root, so it is joined to the
				// root with a slash.
				String playlistName = rootPath + "/" + lastRecord.getPath();
				SplashscreenActivity.openLocalFolder(this.splashActivity, playlistName, lastRecord.getLength());
			}
		}
		this.splashActivity.finish();
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	/**
	 * Broadcasts a launcher install-shortcut intent that carries the app name, the icon bitmap and
	 * a MAIN intent aimed at the context's own class. A null appName falls back to the package
	 * label, and "duplicate" is set to false.
	 */
	private static void addShortcutToDesktop(Context context, String appName) {
		String pkg = context.getPackageName();
		String cls = context.getClass().getName();
		String name = appName;
		Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		PackageManager pm = context.getPackageManager();
		BitmapDrawable draw = null;
		try {
			ApplicationInfo ai = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
			if (name == null) {
				name = pm.getApplicationLabel(ai).toString();
			}
			draw = (BitmapDrawable) pm.getApplicationIcon(ai);
		} catch (android.content.pm.PackageManager.NameNotFoundException ex) {
			Log.e("addShortcutToDesktop", ex.toString());
		}
		intent.putExtra("android.intent.extra.shortcut.NAME", name);
		intent.putExtra("android.intent.extra.shortcut.ICON", draw.getBitmap());
		intent.putExtra("duplicate", false);
		ComponentName startClass = new ComponentName(pkg, cls);
		intent.putExtra("android.intent.extra.shortcut.INTENT", new Intent("android.intent.action.MAIN").setComponent(startClass));
		context.sendBroadcast(intent);
	}
}
