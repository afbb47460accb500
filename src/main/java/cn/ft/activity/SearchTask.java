/*
 * Loads songs for a music type off the UI thread and switches MusicActivity's flipper between
 * loading (0), results (1) and error (2). onPreExecute shows the loading bar, and doInBackground
 * calls the API. onPostExecute fills a three-column adapter or shows a retry bar. API errors are
 * published so their message is toasted on the UI thread; JSON errors are only logged and
 * reported.
 */
package cn.ft.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import cn.ft.adapter.ThreeColumnAdapter;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.model.Song;
import cn.ft.b.api.ApiClient;

import org.json.JSONException;

final class SearchTask extends AsyncTask {
	
	final MusicActivity activity;
	
	SearchTask(MusicActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Only keyword[0] is used. It is saved before getSongs is called, so the retry button later
	 * reads back the channel that was asked for, whether or not it loaded.
	 */
	private Song[] loadSongs(String...keyword) {
		ApiService apiService = new ApiClient();
		Song[] songs = null;
		activity.configStore.setMusicType(keyword[0]);
		try {
			songs = apiService.getSongs(keyword[0]);
		} catch (JSONException e) {
			e.printStackTrace();
			MobclickAgent.reportError(activity, "请求:"+ e.getMessage());
		} catch (ApiException e) {
			// Toasts must be shown on the UI thread, so the error is published rather than shown
			// here.
			publishProgress(new ApiException[]{e});
			MobclickAgent.reportError(activity, "请求:"+ e.getMessage());
		}
		return songs;
	}
	
	@Override
	public final Object doInBackground(Object... params) {
		// The cast holds because execute is called with a String[], which becomes this varargs
		// array.
		return loadSongs((String[])params);
	}
	
	@Override
	public final void onPostExecute(Object result) {
		Song[] songResult = (Song[])result;
		// A null result, from any caught error, and an empty array both lead to the error view.
		if (songResult != null && songResult.length > 0) {
			//搜索成功
			activity.viewFlipper.setDisplayedChild(1);
			activity.musicAdapter = new ThreeColumnAdapter(activity);
			activity.musicAdapter.setItemsFromArray(songResult);
			activity.playlistView.setAdapter(activity.musicAdapter);
			activity.songs = songResult;
		} else {
			//搜索出错
			activity.viewFlipper.setDisplayedChild(2);
			activity.failureBar.setRetryListener(new RetryClickListener(this));
			activity.failureBar.showError();
		}
		super.onPostExecute(songResult);
	}
	
	@Override
	public final void onPreExecute() {
		activity.viewFlipper.setDisplayedChild(0);
		activity.loadingBar.showLoading();
		super.onPreExecute();
	}
	
	@Override
	protected final void onProgressUpdate(Object... values) {
		ApiException[] errors = (ApiException[])values;
		Toast.makeText(activity, errors[0].getMessage(), Toast.LENGTH_LONG).show();
		super.onProgressUpdate(errors);
	}
}
