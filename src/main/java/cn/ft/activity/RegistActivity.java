/*
 * Registration screen: onCreate binds the account, password and confirm inputs and the submit
 * button, which is handled by RegistSubmitListener, while a logo tap goes to FinishClickListener.
 * When CTApplication reports a network state of 0 or less, it shows a dialog whose buttons go to
 * RegistWirelessListener and DialogExitListener. onResume and onPause report page start and end to
 * the analytics agent and must stay paired.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.util.ActivityStyler;
import cn.ft.util.SettingsStore;

import com.umeng.analytics.MobclickAgent;

public class RegistActivity extends Activity
{
  /**
   * The three input fields are package-visible; the same-package listeners given this activity can
   * read them.
   */
  EditText accountInput;
  EditText passwordInput;
  EditText confirmInput;
  SettingsStore settings = null;
  private TextView titleText;
  private ImageView logoView;
  TelephonyManager telephonyManager;
  private ConnectivityManager connectivityManager;
  private Button registButton;
  private View.OnClickListener onLogoClick = new FinishClickListener(this);

  /**
   * Needs no extras; everything the screen shows comes from its layout and settings.
   */
  public static void launch(Context context)
  {
    context.startActivity(new Intent(context, RegistActivity.class));
  }

  private View.OnClickListener onRegisterClick = new RegistSubmitListener(this);
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.i("RegistActivity", "onCreate start...");
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.regist);
    ActivityStyler.apply(this);

    this.registButton = ((Button)findViewById(R.id.submit));
    this.accountInput = ((EditText)findViewById(R.id.account_input));
    this.passwordInput = ((EditText)findViewById(R.id.password_input));
    this.confirmInput = ((EditText)findViewById(R.id.password_confirm_input));
    this.settings = new SettingsStore(this);

    this.titleText = ((TextView)findViewById(R.id.title_text));
    // The title uses the login_title string, not a registration-specific one.
    this.titleText.setText(getString(R.string.login_title));
    this.logoView = ((ImageView)findViewById(R.id.logo));
    // The logo is optional in the layout, so the listener is attached only when it exists.
    if (this.logoView != null) {
      this.logoView.setOnClickListener(this.onLogoClick);
    }

    this.connectivityManager = ((ConnectivityManager)getSystemService("connectivity"));
    this.telephonyManager = ((TelephonyManager)getSystemService("phone"));

    // offer the network settings when no connection is available
    CTApplication.getInstance();
    if (CTApplication.getNetworkState(this.connectivityManager, this.telephonyManager) <= 0)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setIcon(android.R.drawable.ic_dialog_alert);
      builder.setTitle("没有可用网络");
      builder.setMessage("当前网络不可用，是否设置网络？");
      builder.setPositiveButton("确定", new RegistWirelessListener(this));
      builder.setNegativeButton("取消", new DialogExitListener(this));
      builder.create();
      // show() does not block, so the submit listener below is attached even while the network
      // dialog is open.
      builder.show();
    }
    this.registButton.setOnClickListener(this.onRegisterClick);
  }


  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("RegistActivity");
    MobclickAgent.onPause(this);
  }

  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onPageStart("RegistActivity");
    MobclickAgent.onResume(this);
  }
}
