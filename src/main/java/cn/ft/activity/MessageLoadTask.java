/*
 * Fetches the system notice in the background and shows it in MainActivity's scrolling bottom bar.
 * loadMessage keeps the target view and the notice date in fields and returns the content, or
 * null. onPostExecute compares that date with the msg preference and stops if they match. If no
 * content arrived it hides the bar; otherwise it shows the text, stores the date as msg and
 * schedules MessageResetRunnable to hide the bar 13 seconds later.
 */
package cn.ft.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;

import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.b.api.ApiClient;
import cn.ft.widget.AutoScrollTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息加载任务
 *
 */
final class MessageLoadTask extends AsyncTask {

    /**
     * MessageResetRunnable also reads this field to reach the bottom bar.
     */
    final      MainActivity activity;

    /** view text */
    private AutoScrollTextView textView;

    /** date */
    private          String         date;

    MessageLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 请求API获取系统消息
     *
     * @param    params
     * @return
     */
    private String loadMessage(AutoScrollTextView... params) {
        final ApiService api = new ApiClient();
        String text = null;

        // Kept in a field so that onPostExecute, which runs later on the UI thread, can set the
        // text.
        this.textView = params[0];

        try {
            JSONObject root = api.getMessage();

            if (root != null) {
                // date stays null when the response is null or when fetching fails before this
                // point.
                date = root.getString("date");
                text = root.getString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ApiException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * 后台方法。
     *
     * @param    params
     * @return
     */
    @Override
    protected final Object doInBackground(Object... params) {
        return loadMessage((AutoScrollTextView[]) params);
    }

    /**
     * 后台方法之后执行方法
     *
     * @param    result
     */
    @Override
    protected final void onPostExecute(Object result) {
        String text = (String) result;
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity.context);
        String oldDate = sp.getString("msg", "");

        // A notice whose date matches the last one shown is skipped, and the bar is left as it is.
        if (oldDate.equals(date)) {
            return;
        }

        if (text == null) {
            activity.setBottomBarVisible(false);
        } else {
            activity.setBottomBarVisible(true);
            textView.setText(text);

            SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(activity);

            sp2.edit().putString("msg", date).commit();

            // new Handler() binds to the calling thread's looper, which here is the UI thread
            // where onPostExecute runs.
            Handler handler = new Handler();
            Runnable runnable = new MessageResetRunnable(this);

            // 13000 ms, so the notice stays visible for about 13 seconds before
            // MessageResetRunnable hides the bar.
            handler.postDelayed(runnable, 13000);
        }
    }

    /**
     * 启动方法之前执行
     *
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
