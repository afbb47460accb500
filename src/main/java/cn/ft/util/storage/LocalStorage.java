package cn.ft.util.storage;

import android.content.Context;

import cn.ft.util.SettingsStore;

/**
 * Where downloads and local albums are stored.
 */
public final class LocalStorage {

	/**
	 * The store folder, the same one SettingsStore.getNovelStore gives.
	 */
	public static String getRootPath(Context context) {
		return new SettingsStore(context).getNovelStore();
	}
}
