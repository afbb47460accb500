package cn.ft.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Registry of the open screens: apply remembers an activity after its setContentView, and clear
 * finishes and forgets them all when the app exits.
 */
public final class ActivityStyler {

	private static final ArrayList<Activity> activities = new ArrayList<Activity>();

	public static void apply(Activity activity) {
		activities.add(activity);
	}

	public static void clear() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
