/*
 * Reopens a recent record when its row is tapped. With a network, an online record (type 0) is
 * turned into a PlaylistInfo and handed to the download task. Any other record is opened from its
 * folder under the storage root, sorted by episode number, built into a playlist and launched
 * locally. Offline, only type 1 records open; any other type gets a no-connection toast.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.Episode;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.b.api.AudioFileFilter;
import cn.ft.util.SettingsStore;
import cn.ft.util.storage.DataItem;
import cn.ft.util.storage.LocalStorage;

import java.io.File;
import java.util.Arrays;

final class RecentItemClickListener implements AdapterView.OnItemClickListener {
	
	final RecentFragment fragment;

	RecentItemClickListener(RecentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		PlayRecord record = (PlayRecord) parent
				.getItemAtPosition(position);
		String playFileName = null;
		if (record != null) {
			// Any network state above 0 counts as connected.
			int networkState = CTApplication.getInstance().getNetworkState(
					fragment.connectivityManager, fragment.telephonyManager);
			if (networkState > 0) {
				// type 0: online record, otherwise a local folder
				if (record.getType() == 0) {
					PlaylistInfo info = new PlaylistInfo();
					info.setId(record.getId());
					info.setName(record.getName());
					info.setIndex(record.getIndex());
					info.setAuthor(record.getAuthor());
					info.setTotal(record.getTotal());
					// Pages are numbered from 1: index 45 with a list size of 20 gives 45 / 20 + 1
					// = 3.
					info.setPage(record.getIndex()
							/ SettingsStore.defaultListSize + 1);
					PlaylistActivity.startDownloadTask(fragment.hostActivity, info);
				} else {
					// The record's name is the folder name under the storage root.
					playFileName = LocalStorage.getRootPath(fragment.hostActivity) + "/"
							+ record.getName();
					File folder = new File(playFileName);
					PlaylistBuilder playlist = new PlaylistBuilder();
					PlaylistInfo folderInfo = new PlaylistInfo();
					folderInfo.setName(folder.getName());
					File[] files = folder
							.listFiles(new AudioFileFilter());
					// listFiles returns null when the folder is missing, so both a null and an
					// empty result show the no-tracks toast.
					if (files != null && files.length != 0) {
						Arrays.sort(files, RecentFragment.FILE_NAME_COMPARATOR);
						for (int i = 0; i < files.length; ++i) {
							// Each file that is not a directory becomes one entry. It reuses a
							// downloaded item's data when the episode name matches; otherwise it
							// becomes an episode named after the file, with the folder as its
							// info.
							if (!files[i].isDirectory()) {
								DataItem item = 
										fragment.findPlaylistByFileName(files[i]
										.getName());
								if (item != null) {
									playlist.addItem(item.getItem());
								} else {
									Episode episode = new Episode();
									episode.setName(files[i].getName());
									episode.setPath(files[i]
											.getAbsolutePath());
									playlist.addEpisode(episode, folderInfo);
								}
							}
						}
						// The saved index points into this sorted order, so the sort must come
						// before the index is set.
						playlist.setCurrentIndex(record.getIndex());
						playlist.build();
						PlaylistActivity.launchLocal(
								fragment.hostActivity, playlist);
					} else {
						Toast.makeText(fragment.hostActivity,
								R.string.no_tracks, Toast.LENGTH_LONG).show();
					}
				}
			} else if (record.getType() == 1) {
				// Offline, a type 1 record still opens from its local folder, by the same steps as
				// above.
				playFileName = LocalStorage.getRootPath(fragment.hostActivity) + "/"
						+ record.getName();
				File folder = new File(playFileName);
				PlaylistBuilder playlist = new PlaylistBuilder();
				PlaylistInfo folderInfo = new PlaylistInfo();
				folderInfo.setName(folder.getName());
				File[] files = folder
						.listFiles(new AudioFileFilter());
				if (files != null && files.length != 0) {
					Arrays.sort(files, RecentFragment.FILE_NAME_COMPARATOR);
					for (int i = 0; i < files.length; ++i) {
						if (!files[i].isDirectory()) {
							DataItem item = 
									fragment.findPlaylistByFileName(files[i]
									.getName());
							if (item != null) {
								playlist.addItem(item.getItem());
							} else {
								Episode episode = new Episode();
								episode.setName(files[i].getName());
								episode.setPath(files[i].getAbsolutePath());
								playlist.addEpisode(episode, folderInfo);
							}
						}
					}
					playlist.setCurrentIndex(record.getIndex());
					playlist.build();
					PlaylistActivity.launchLocal(fragment.hostActivity, playlist);
				} else {
					Toast.makeText(fragment.hostActivity,
							R.string.no_tracks, Toast.LENGTH_LONG).show();
				}
			} else {
				// Offline with an online record, nothing opens.
				Toast.makeText(fragment.hostActivity, R.string.recent_no_connetion,
						Toast.LENGTH_LONG).show();
			}
		}
	}

}
