package cn.ft.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.activity.PlaylistActivity;
import cn.ft.b.api.ApiClient;
import cn.ft.model.ApiException;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.SettingsStore;
import cn.ft.widget.ProgressAsyncTask;

import org.json.JSONException;

/**
 * Opens an online album: fetches the info's page of episodes under a progress dialog, then shows
 * them in PlaylistActivity, which selects the info's index on that page.
 */
public class DownloadTask extends ProgressAsyncTask {

	private final Activity activity;

	public DownloadTask(Activity activity) {
		super(activity, R.string.loading_hint);
		this.activity = activity;
	}

	@Override
	public Object doInBackground(Object... params) {
		PlaylistInfo info = (PlaylistInfo) params[0];
		// The JS bridge may pass page 0; pages start at 1.
		if (info.getPage() == 0) {
			info.setPage(1);
		}
		try {
			info.setEpisodes(new ApiClient().fetchPages(info, SettingsStore.defaultListSize, info.getPage()));
			return info;
		} catch (ApiException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onResult(Object result) {
		PlaylistInfo info = (PlaylistInfo) result;
		if (info.getEpisodes() == null || info.getEpisodes().length == 0) {
			Toast.makeText(activity, R.string.no_tracks, Toast.LENGTH_SHORT).show();
			return;
		}
		PlaylistBuilder playlist = new PlaylistBuilder();
		playlist.setInfo(info);
		Intent intent = new Intent(activity, PlaylistActivity.class);
		intent.putExtra("playlist", playlist);
		intent.putExtra("from", "h5");
		activity.startActivity(intent);
	}
}
