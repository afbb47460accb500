/*
 * Handles the cancel button of the batch-delete dialog by doing nothing, so the dialog just closes
 * and no file is touched.
 */
package cn.ft.activity;

import android.content.DialogInterface;

final class DeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final LocalMenuItemClickListener gridListener;

  DeleteCancelListener(LocalMenuItemClickListener listener)
  {
    this.gridListener = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
