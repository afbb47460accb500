/*
 * Goes up one folder, taking the current folder from the path label rather than from the
 * fragment's field.
 */
package cn.ft.activity;

import android.view.View;

import java.io.File;

final class ParentButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  ParentButtonClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    File currentDir = new File(this.fragment.pathView.getText().toString());
    // At the file system root the parent is null, which showFolder turns into the root folder
    // setting.
    this.fragment.showFolderFromListener(currentDir.getParentFile());
  }
}
