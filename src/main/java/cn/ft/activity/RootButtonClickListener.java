/*
 * Home button: shows the configured root folder of the local file view, which showFolder also
 * saves as the last opened path.
 */
package cn.ft.activity;

import android.view.View;

final class RootButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  RootButtonClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    fragment.showFolderFromListener(this.fragment.rootDir);
  }
}
