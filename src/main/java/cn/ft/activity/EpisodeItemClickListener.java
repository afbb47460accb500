/*
 * Handles a tap on a playlist row by marking the row selected, making it the playlist's current
 * episode, and then asking the playback controller to play it.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

final class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	
	final PlaylistActivity activity;

	EpisodeItemClickListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,	int position, long id) {
		// The tapped row's position is used unchanged as the episode index in the adapter, the
		// playlist and the controller.
		activity.playlistAdapter.setSelected(position);
		activity.playlist.setCurrentIndex(position);
		activity.getPlaybackController().playAt(position);
	}

}
