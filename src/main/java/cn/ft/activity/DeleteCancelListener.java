package cn.ft.activity;

import android.content.DialogInterface;

final class DeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final LocalMenuItemClickListener gridListener;

  DeleteCancelListener(LocalMenuItemClickListener paramLocalMenuItemClickListener)
  {
    this.gridListener = paramLocalMenuItemClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
