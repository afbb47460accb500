/*
 * Performs the login request in the background under a progress display and reacts to the outcome.
 * doInBackground passes the name and the plain password to login, which sends the name with an
 * encoded password through ApiClient. login returns "-1" when no response object came back, "0"
 * when the server's re is "0", and otherwise the re value itself. onResult opens UserActivity only
 * for "1", shows a network toast for "-1", and shows a credentials toast for anything else.
 */
package cn.ft.activity;

import android.app.Activity;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.b.api.ApiClient;
import cn.ft.widget.ProgressAsyncTask;
import cn.ft.util.PasswordEncoder;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录任务
 *
 */
final class LoginTask extends ProgressAsyncTask {

    final LoginActivity activity;

    public LoginTask(LoginActivity activity, Activity context) {
        super(context, R.string.login_ing);
        this.activity = activity;
    }

    /**
     * 请求API执行登录
     *
     * @param    params
     * @return
     */
    private String login(String... params) {
        final ApiService api = new ApiClient();
        JSONObject root = null;

        try {
            // params[0] is the user name and params[1] the plain password; only the encoded
            // password is sent.
            root = api.login(params[0], PasswordEncoder.encode(params[1]));

            if (root == null) {
                return "-1";
            }

            JSONObject body = root;
            boolean result;

            // The user name is saved before the result is checked, so it is kept even when the
            // login is rejected.
            activity.accountStore.setFtUser(params[0]);
            // Any re other than "0" counts as accepted here, yet onResult treats only "1" as
            // success.
            result = body.getString("re").equals("0") ? false : true;

            if (!result) {
                return "0";
            }

            // The plain password is stored, not the encoded one.
            activity.accountStore.setFtPass(params[1]);
            activity.accountStore.setFtLevel(body.getString("level"));

            return body.getString("re");
        } catch (JSONException e) {
            e.printStackTrace();
            MobclickAgent.reportError(activity, "请求:" + e.getMessage());
        } catch (ApiException e) {
            // The message is replaced with the unreachable-network text, the exception is passed
            // to publishProgress, and the task is cancelled.
            e.setMessage(activity.getString(R.string.unreachable_network));
            publishProgress(new ApiException[]{e});
            MobclickAgent.reportError(activity, "请求:" + e.getMessage());
            cancel(true);
        }

        return null;
    }

    /**
     * 根据登录的结果跳转
     *
     * @param    result
     */
    @Override
    public final void onResult(Object result) {
        String text = (String) result;

        if (text.equals("1")) {
            Toast.makeText(activity.getApplicationContext(), "登录成功！", Toast.LENGTH_SHORT).show();
            UserActivity.start(activity);
        } else if (text.equals("-1")) {
            Toast.makeText(activity.getApplicationContext(), "亲，网络出现故障，登录失败！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "亲，您检查一下，用户名或者密码错误！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 后台执行请求动作
     *
     * @param    params
     * @return
     */
    @Override
    public final Object doInBackground(Object... params) {
        return login((String[]) params);
    }
}
