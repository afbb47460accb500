/*
 * Background task that looks up keywords matching a query and shows them in the search screen's
 * hot grid. Clicks on that grid go to the same history listener the chart task uses.
 */
package cn.ft.activity;

import android.app.Activity;

import cn.ft.R;
import cn.ft.adapter.TextListAdapter;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.model.Keyword;
import cn.ft.b.api.ApiClient;
import cn.ft.widget.ProgressAsyncTask;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;

final class SongSearchTask extends ProgressAsyncTask {

	/**
	 * Only query[0] is sent and any extra strings are ignored. Returns null on failure: a server
	 * error is relabelled, published as progress, reported and cancelled, while a JSON error is
	 * only logged and reported.
	 */
	private Keyword[] loadKeywords(String... query) {
		ApiService api = new ApiClient();
		try {
			return api.searchKeywords(query[0]);
		} catch (JSONException e) {
			e.printStackTrace();
			MobclickAgent.reportError(this.searchActivity, "请求:" + e.getMessage());
		} catch (ApiException e) {
			e.setMessage(this.searchActivity.getString(R.string.alert_dialog_server_error));
			publishProgress(new ApiException[] { e });
			MobclickAgent.reportError(this.searchActivity, "请求:" + e.getMessage());
			cancel(true);
		}
		return null;
	}

	final SearchActivity searchActivity;

	public SongSearchTask(SearchActivity activity, Activity context) {
		super(context, R.string.loading_hint);
		this.searchActivity = activity;
	}

	@Override
	public final void onResult(Object arg) {
		Keyword[] result = (Keyword[]) arg;
		TextListAdapter adapter = new TextListAdapter(this.searchActivity);
		adapter.setItemsFromArray(result);
		this.searchActivity.hotGrid.setAdapter(adapter);
		this.searchActivity.hotGrid.setOnItemClickListener(this.searchActivity.historyItemListener);
	}

	@Override
	public final Object doInBackground(Object... params) {
		return loadKeywords((String[]) params);
	}
}
