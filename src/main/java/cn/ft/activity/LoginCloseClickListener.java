/*
 * Close button of the login screen; a click finishes the activity.
 */
package cn.ft.activity;

import android.view.View;

final class LoginCloseClickListener
  implements View.OnClickListener
{
  final LoginActivity activity;

  LoginCloseClickListener(LoginActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
