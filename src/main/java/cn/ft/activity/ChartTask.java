/*
 * Background task that fetches the keyword chart from the API and shows it in the search screen's
 * history grid. doInBackground runs the fetch; onResult wraps the keywords in a text list adapter,
 * sets it on the grid and routes item clicks to the activity's history listener.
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

final class ChartTask extends ProgressAsyncTask {

	/**
	 * Returns null on either failure. A server error gets the generic server-error message, is
	 * passed to publishProgress, reported to analytics, and then the task is cancelled; a JSON
	 * error is only logged and reported.
	 */
	private Keyword[] loadChart() {
		ApiService client = new ApiClient();
		try {
			return client.getKeywords();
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

	public ChartTask(SearchActivity activity, Activity dialogActivity) {
		super(dialogActivity, R.string.loading_hint);
		this.searchActivity = activity;
	}

	@Override
	public final void onResult(Object result) {
		Keyword[] keywords = (Keyword[]) result;
		TextListAdapter adapter = new TextListAdapter(this.searchActivity);
		adapter.setItemsFromArray(keywords);
		this.searchActivity.historyGrid.setAdapter(adapter);
		this.searchActivity.historyGrid.setOnItemClickListener(this.searchActivity.historyItemListener);
	}

	@Override
	public final Object doInBackground(Object... params) {
		return loadChart();
	}
}
