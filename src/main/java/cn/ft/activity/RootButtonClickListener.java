package cn.ft.activity;

import android.view.View;

final class RootButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  RootButtonClickListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onClick(View paramView)
  {
    fragment.showFolderFromListener(this.fragment.rootDir);
  }
}
