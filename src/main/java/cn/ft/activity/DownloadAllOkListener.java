/*
 * Starts the activity's download of every item, then tells the playlist adapter, if one is set,
 * that its data changed so the list redraws.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class DownloadAllOkListener implements DialogInterface.OnClickListener {
	
	final DownloadAllClickListener parent;

	DownloadAllOkListener(DownloadAllClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		parent.activity.downloadAllItems();
		if (parent.activity.playlistAdapter != null) {
			parent.activity.playlistAdapter.notifyDataSetChanged();
		}
	}

}
