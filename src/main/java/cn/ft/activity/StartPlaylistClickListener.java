/*
 * Opens the playlist screen for what is playing, or shows a toast that nothing is playing when the
 * player bridge holds no playlist.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;

final class StartPlaylistClickListener implements View.OnClickListener {
	
	final BaseActivity activity;

	StartPlaylistClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (CTApplication.getInstance().getPlayerBridge().getPlaylist() == null) {
			Toast.makeText(v.getContext(), R.string.no_playing, 
					Toast.LENGTH_LONG).show();
		} else {
			PlaylistActivity.launchFromPlaying(v.getContext());
		}
	}

}
