/*
 * Turns a tap on a song row into a local playlist. It copies every entry in MusicActivity.songs
 * into an Episode that shares one PlaylistInfo, marks the tapped position as current, highlights
 * that row and opens PlaylistActivity.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;

final class MusicItemClickListener implements AdapterView.OnItemClickListener {

	final MusicActivity activity;

	MusicItemClickListener(MusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlaylistBuilder builder = new PlaylistBuilder();
		PlaylistInfo info = new PlaylistInfo();

		info.setTitle(activity.titleText.getText().toString());
		info.setCurrentIndex(position);
		info.setType(1);
		info.setCount(activity.songs.length);

		// Every song is added, not just the tapped one; for example, tapping position 2 of 5
		// builds a list of 5 items with index 2 as current.
		for (int i = 0; i < activity.songs.length; i++) {
			Episode episode = new Episode();
			episode.setTitle(activity.songs[i].getTitle());
			episode.setArtist(activity.songs[i].getArtist());
			episode.setUrl(activity.songs[i].getUrl());
			episode.setDuration(activity.songs[i].getDuration());

			builder.add(episode, info);
		}

		builder.setCurrentIndex(position);
		activity.musicAdapter.setSelected(position);
		PlaylistActivity.launchLocal(activity, builder);
	}
}
