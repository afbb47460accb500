/*
 * Builds a local playlist for a record from the folder named after the record's title under the
 * local storage root, then opens it in PlaylistActivity. The audio files found there are sorted by
 * the number in their names and become episodes in that order. Playback starts at the record's
 * episode index.
 */
package cn.ft.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.activity.PlaylistActivity;
import cn.ft.b.api.AudioFileFilter;
import cn.ft.model.Episode;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.storage.LocalStorage;

import java.io.File;
import java.util.Arrays;

final class SwitchToLocalOkListener implements DialogInterface.OnClickListener {
	
	final SwitchToLocalDialogListener parent;
	
	SwitchToLocalOkListener(SwitchToLocalDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final View v = parent.clickedView;
		final PlayRecord rec = (PlayRecord)((ImageView)v).getTag();
		
		RecentListAdapter owner = parent.owner;
		
		String path = LocalStorage.getRootPath(owner.hostActivity) + "/" + rec.getTitle();
		File fd = new File(path);
		PlaylistBuilder playlist = new PlaylistBuilder();
		PlaylistInfo info = new PlaylistInfo();
		info.setTitle(fd.getName());
		info.setId(rec.getId());
		File[] files = fd.listFiles(new AudioFileFilter());
		// listFiles returns null when the path is not a readable directory; that case and an empty
		// folder both show a toast and stop.
		if (files == null || files.length == 0) {
			Toast.makeText(owner.hostActivity, R.string.EMPTY_LOCAL_FOLDER, Toast.LENGTH_LONG).show();
			return;
		}
		Arrays.sort(files, owner.fileComparator);
		
		for (int tid = 0; tid < files.length; tid++) {
			// Subdirectories are skipped; the filter leaves only audio files to become episodes.
			if (! files[tid].isDirectory()) {
				Episode e = new Episode();
				e.setName(files[tid].getName());
				e.setPath(files[tid].getAbsolutePath());
				
				playlist.addEpisode(e, info);
			}
			
		}
		// This index counts only the files added as episodes, in sorted order.
		playlist.setCurrentIndex(rec.getEpisodeIndex());
		playlist.build();
		
		PlaylistActivity.launchLocal(owner.hostActivity, playlist);
	}

}
