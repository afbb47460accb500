package cn.ft.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.model.ApiException;

/**
 * A task that shows a progress dialog with the given message while it runs. An ApiException
 * published as progress is shown to the user. A null result, left by a body the task could not
 * read, is not handed to onResult: the user is told of a server error instead.
 */
public abstract class ProgressAsyncTask extends AsyncTask<Object, Object, Object> {

	private final Activity activity;
	private final ProgressDialog dialog;

	public ProgressAsyncTask(Activity activity, int messageId) {
		this.activity = activity;
		this.dialog = new ProgressDialog(activity);
		this.dialog.setMessage(activity.getString(messageId));
	}

	public abstract void onResult(Object result);

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		Toast.makeText(activity, ((ApiException) values[0]).getMessage(), Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onPostExecute(Object result) {
		dialog.dismiss();
		if (result != null) {
			onResult(result);
		} else {
			Toast.makeText(activity, R.string.alert_dialog_server_error, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onCancelled() {
		dialog.dismiss();
	}
}
