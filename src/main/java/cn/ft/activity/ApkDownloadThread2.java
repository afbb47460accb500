/*
 * Downloads an update package over HTTP on a background thread, saves it under a fixed file name
 * at the external storage root, and then asks the owning update activity to install it. The
 * response body is copied in 1 KB chunks and the total byte count is logged. A protocol or I/O
 * failure instead posts an error runnable to the UI thread and finishes the activity. The finally
 * block closes both streams whether or not the copy succeeded.
 */
package cn.ft.activity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cn.ft.util.HttpCaller;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class ApkDownloadThread2 extends Thread {

	private final String url;

	final UpdateActivity updateActivity;

	ApkDownloadThread2(UpdateActivity activity, String url) {
		this.updateActivity = activity;
		this.url = url;
	}

	@Override
	public final void run() {
		int total = 0;
		HttpClient client = HttpCaller.newClient();
		HttpGet get = new HttpGet(this.url);
		InputStream input = null;
		FileOutputStream output = null;
		try {
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();
			entity.getContentLength();
			input = entity.getContent();
			if (input != null) {
				File file = new File(Environment.getExternalStorageDirectory(), "ftbook.apk");
				output = new FileOutputStream(file);
				byte[] data = new byte[1024];
				int count = 0;
				// read returns -1 only at end of stream, so every chunk, including a short last
				// one, is written with its real length.
				while ((count = input.read(data)) != -1) {
					output.write(data, 0, count);
					total += count;
				}
				Log.i("UpdateActivity", "size:" + total);
			}
			output.flush();
			if (output != null) {
				output.close();
			}
			this.updateActivity.postInstallApk();
		} catch (ClientProtocolException e) {
			Log.v("UpdateActivity", e.toString());
			this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
			this.updateActivity.finish();
		} catch (IOException e) {
			Log.v("UpdateActivity", e.toString());
			this.updateActivity.runOnUiThread(new UpdateErrorRunnable(this.updateActivity));
			this.updateActivity.finish();
		} finally {
			try {
				if (output != null) {
					output.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (IOException e) {
				Log.v("UpdateActivity", e.toString());
			}
		}
	}
}
