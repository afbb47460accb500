/*
 * Resumes a local record online: it works out which page holds the record's track, then starts
 * PlaylistActivity's download for that page with the record's id, title and total.
 */
package cn.ft.adapter;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.ft.activity.PlaylistActivity;
import cn.ft.model.PlayRecord;
import cn.ft.util.SettingsStore;

final class SwitchToOnlineOkListener implements DialogInterface.OnClickListener {
	
	final SwitchToOnlineDialogListener parent;
	
	SwitchToOnlineOkListener(SwitchToOnlineDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final View v = parent.clickedView;
		final PlayRecord rec = (PlayRecord)((ImageView)v).getTag();
		
		// For "track05.mp3" this gives "05", then 5, which is index 4 and opens the page holding it. A
		// name that doesn't parse keeps 1, which becomes index 0.
		String trackNumber = rec.getTrackName() == null ? "" : rec.getTrackName().replaceAll("^\\D+", "");
		// Everything from .mp3 on is cut off; a name without .mp3 is parsed whole.
		trackNumber = trackNumber.indexOf(".mp3") > 0 ? trackNumber.substring(0, trackNumber.indexOf(".mp3")) : trackNumber;
		int playPosition = 1;
		try {
			playPosition = Integer.parseInt(trackNumber);
		} catch (NumberFormatException e) {
			Log.e("RecentListAdapter", e.toString());
		}
		
		// The page is 1-based: with a list size of 50, track 120 gives 119 / 50 + 1 = 3, and track
		// 50 gives page 1.
		PlaylistActivity.startDownload(parent.owner.hostActivity, rec.getId(), rec.getTitle(), rec.getTotal(),
				(playPosition - 1) / SettingsStore.defaultListSize + 1);
	}

}
