/*
 * Runs an album search for the text in SearchActivity's input field while a progress dialog shows,
 * then fills the activity's result list. doInBackground hands off to searchAlbums, which returns
 * the result array, or null on failure. onResult wraps the array in an EpisodeAdapter and switches
 * the view flipper to the list page when the list has rows.
 */
package cn.ft.activity;

import android.app.Activity;
import android.os.Build;

import cn.ft.R;
import cn.ft.adapter.EpisodeAdapter;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.model.PlaylistInfo;
import cn.ft.b.api.ApiClient;
import cn.ft.widget.ProgressAsyncTask;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;

final class AlbumSearchTask extends ProgressAsyncTask {

	private PlaylistInfo[] searchAlbums() {
		ApiService client = new ApiClient();
		String question = this.searchActivity.searchInput.getText().toString();
		try {
			return client.searchAlbums(question, Build.MODEL);
		} catch (JSONException e) {
			e.printStackTrace();
			MobclickAgent.reportError(this.searchActivity, "请求:" + e.getMessage());
		} catch (ApiException e) {
			// An API failure is published with a localized server-error text in place of its own
			// message, and then the task cancels itself.
			e.setMessage(this.searchActivity.getString(R.string.alert_dialog_server_error));
			publishProgress(new ApiException[] { e });
			MobclickAgent.reportError(this.searchActivity, "请求:" + e.getMessage());
			cancel(true);
		}
		return null;
	}

	final SearchActivity searchActivity;

	public AlbumSearchTask(SearchActivity activity, Activity dialogActivity) {
		super(dialogActivity, R.string.loading_hint);
		this.searchActivity = activity;
	}

	@Override
	public final void onResult(Object result) {
		PlaylistInfo[] albums = (PlaylistInfo[]) result;
		EpisodeAdapter adapter = new EpisodeAdapter(this.searchActivity);
		adapter.setItemsFromArray(albums);
		adapter.setListView(this.searchActivity.resultList);
		this.searchActivity.resultList.setAdapter(adapter);
		// getCount reads the adapter just set, so an empty result shows page 0.
		if (this.searchActivity.resultList.getCount() > 0) {
			this.searchActivity.viewFlipper.setDisplayedChild(1);
		} else {
			this.searchActivity.viewFlipper.setDisplayedChild(0);
		}
		this.searchActivity.resultList.setOnItemClickListener(this.searchActivity.hotItemListener);
	}

	@Override
	public final Object doInBackground(Object... params) {
		return searchAlbums();
	}
}
