/*
 * Runs on a background thread to fetch an APK from the given URL with an HTTP GET. It streams the
 * body in 1024-byte chunks into a fixed file, ftbook.apk, in the root of external storage, then
 * calls installApk on the owning UpdateActivity. On a protocol or I/O failure it posts an
 * UpdateErrorRunnable to the UI thread and finishes the activity. The finally block releases both
 * streams on either path.
 */
package cn.ft.activity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 下载APK线程
 *
 */
final class ApkDownloadThread extends Thread {

    /**
     * Owning screen: it receives installApk on success, and the error runnable and finish on
     * failure.
     */
    final UpdateActivity activity;

    /** 下载链接 */
    private final String url;

    ApkDownloadThread(UpdateActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * 下载APK并保存到外部存储，完成后安装
     *
     */
    @Override
    public final void run() {
        final HttpClient client = new DefaultHttpClient();
        final HttpGet get = new HttpGet(url);
        HttpResponse response;
        FileOutputStream out = null;
        InputStream in = null;

        try {
            response = client.execute(get);

            final HttpEntity entity = response.getEntity();
            final long length = entity.getContentLength();

            in = entity.getContent();

            if (in != null) {
                // The name is fixed, so each download overwrites the file saved by the previous
                // one.
                final File file = new File(Environment.getExternalStorageDirectory(), "ftbook.apk");

                out = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int read = -1;
                long count = 0;

                // read returns -1 only at end of stream, and count adds up the bytes actually
                // written; for example, 2500 bytes arrive as 1024 + 1024 + 452.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    count += read;
                }

                Log.i("LowVerActivity", "size:" + count);
            }

            // Flushing and closing first ensures the whole file is on disk before installApk runs.
            if (out != null) {
                out.flush();
                out.close();
            }

            activity.installApk();
        } catch (ClientProtocolException e) {
            Log.v("LowVerActivity", e.toString());
            // UI work from this worker thread has to go through runOnUiThread; finish is then
            // called from this thread.
            activity.runOnUiThread(new UpdateErrorRunnable(activity));
            activity.finish();
        } catch (IOException e) {
            Log.v("LowVerActivity", e.toString());
            activity.runOnUiThread(new UpdateErrorRunnable(activity));
            activity.finish();
        } finally {
            // Runs on both paths, so the streams are released even when execute or read throws; a
            // failure to close is only logged.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Log.v("LowVerActivity", e.toString());
            }
        }
    }
}
