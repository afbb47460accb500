package cn.ft.activity;

import android.content.DialogInterface;

import cn.ft.adapter.FileCheckAdapter;

import java.io.File;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final LocalMenuItemClickListener gridListener;

  DeleteConfirmListener(LocalMenuItemClickListener paramLocalMenuItemClickListener)
  {
    this.gridListener = paramLocalMenuItemClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    FileCheckAdapter localFileCheckAdapter = (FileCheckAdapter)this.gridListener.fragment.folderList.getAdapter();
    if (localFileCheckAdapter != null)
    {
      this.gridListener.fragment.checkedItems = localFileCheckAdapter.getChecked();
      for (int i = -1 + this.gridListener.fragment.checkedItems.size(); i >= 0; i--)
      {
        if (!this.gridListener.fragment.checkedItems.get(i))
          continue;
        File localFile = (File)localFileCheckAdapter.getItem(i);
        if (localFile == null)
          continue;
        this.gridListener.fragment.deleteFile(localFile);
        this.gridListener.fragment.checkedItems.delete(i);
      }
      localFileCheckAdapter.notifyDataSetChanged();
    }
  }
}
