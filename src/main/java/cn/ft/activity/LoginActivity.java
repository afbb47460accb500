/*
 * Shows a login form whose username, password and remember checkbox are prefilled from
 * SettingsStore when its remember flag is set, and emptied otherwise. If the application reports
 * no network, an alert is shown with WirelessSettingsListener and ExitDialogListener on its
 * buttons. The remember, login and register listeners are attached at the end of onCreate, after
 * the prefill. Pause and resume are reported to MobclickAgent under TAG.
 */
package cn.ft.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.util.ActivityStyler;
import cn.ft.util.SettingsStore;

import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends Activity {
    private static final String TAG = "LoginActivity";
    private Button loginButton;
    private ConnectivityManager connectivityManager;
    private Button registerButton;
    private TelephonyManager telephonyManager;
    private TextView titleText;
    private ImageView backImage;
    /**
     * Created in onCreate with this activity; supplies the remember flag and the stored username
     * and password read there.
     */
    SettingsStore accountStore = null;
    EditText userNameInput;
    EditText passwordInput;
    CheckBox rememberCheckBox;
    /**
     * Each listener is created at field initialization and bound to this activity; the form
     * widgets they may use are package-visible fields.
     */
    private View.OnClickListener backClickListener = new LoginCloseClickListener(this);
    private CompoundButton.OnCheckedChangeListener rememberCheckListener = new LoginCheckedListener(this);
    private View.OnClickListener loginClickListener = new LoginClickListener(this);
    private View.OnClickListener registerClickListener = new RegisterClickListener(this);

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate start...");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        ActivityStyler.apply(this);
        this.loginButton = (Button) findViewById(R.id.login_button);
        this.registerButton = (Button) findViewById(R.id.register_button);
        this.userNameInput = (EditText) findViewById(R.id.user_name);
        this.passwordInput = (EditText) findViewById(R.id.pass_word);
        this.rememberCheckBox = (CheckBox) findViewById(R.id.checkbox);
        this.accountStore = new SettingsStore(this);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.titleText.setText(getString(R.string.login_hint));
        this.backImage = (ImageView) findViewById(R.id.back_image);
        if (this.backImage != null) {
            this.backImage.setOnClickListener(this.backClickListener);
        }
        // With remember set, the box is checked before the fields are filled.
        if (this.accountStore.isFtMem()) {
            this.rememberCheckBox.setChecked(true);
            String username = this.accountStore.getFtUser();
            String password = this.accountStore.getFtPass();
            // Both stored strings must be non-empty for either field to be filled, e.g. a stored
            // user with an empty password leaves both inputs as laid out.
            if (!username.equals("") && username != null && !password.equals("") && password != null) {
                this.userNameInput.setText(username);
                this.passwordInput.setText(password);
            }
        } else {
            // Without remember, both fields are explicitly emptied and the box unchecked.
            this.rememberCheckBox.setChecked(false);
            this.userNameInput.setText("");
            this.passwordInput.setText("");
        }
        this.connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        // A network state of zero or below means no network; the dialog appears, but onCreate goes
        // on to wire the form anyway.
        if (CTApplication.getInstance().getNetworkState(this.connectivityManager, this.telephonyManager) <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("没有可用网络");
            builder.setMessage("当前网络不可用，是否设置网络？");
            builder.setPositiveButton("确定", new WirelessSettingsListener(this));
            builder.setNegativeButton("取消", new ExitDialogListener(this));
            builder.create();
            builder.show();
        }
        // The checkbox listener is attached after the prefill, so the setChecked calls above do
        // not reach it.
        this.rememberCheckBox.setOnCheckedChangeListener(this.rememberCheckListener);
        this.loginButton.setOnClickListener(this.loginClickListener);
        this.registerButton.setOnClickListener(this.registerClickListener);
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        // Page end and session pause here pair with the page start and session resume in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
