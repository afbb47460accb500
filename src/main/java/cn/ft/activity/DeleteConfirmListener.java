/*
 * Carries out the batch delete once the user confirms. It reads the check marks from the file
 * list's adapter, deletes each checked file through the fragment, and then redraws the list.
 */
package cn.ft.activity;

import android.content.DialogInterface;

import cn.ft.adapter.FileCheckAdapter;

import java.io.File;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final LocalMenuItemClickListener gridListener;

  DeleteConfirmListener(LocalMenuItemClickListener listener)
  {
    this.gridListener = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    FileCheckAdapter adapter = (FileCheckAdapter)this.gridListener.fragment.folderList.getAdapter();
    // If the list has no adapter yet, nothing is deleted.
    if (adapter != null)
    {
      this.gridListener.fragment.checkedItems = adapter.getChecked();
      for (int i = -1 + this.gridListener.fragment.checkedItems.size(); i >= 0; i--)
      {
        if (!this.gridListener.fragment.checkedItems.get(i))
          continue;
        File file = (File)adapter.getItem(i);
        if (file == null)
          continue;
        this.gridListener.fragment.deleteFile(file);
        // Clears the mark so the deleted row is no longer counted as checked.
        this.gridListener.fragment.checkedItems.delete(i);
      }
      adapter.notifyDataSetChanged();
    }
  }
}
