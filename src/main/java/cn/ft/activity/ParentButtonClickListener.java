package cn.ft.activity;

import android.view.View;

import java.io.File;

final class ParentButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  ParentButtonClickListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onClick(View paramView)
  {
    File localFile = new File(this.fragment.pathView.getText().toString());
    this.fragment.showFolderFromListener(localFile.getParentFile());
  }
}
