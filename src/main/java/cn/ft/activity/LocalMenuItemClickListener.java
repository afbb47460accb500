/*
 * Acts on the options grid of the local file view. The tapped position picks the action, following
 * the label order set in LocalFragment: invert the check marks, confirm a batch delete, show or
 * hide the search bar, or open the playing list.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.FileCheckAdapter;

final class LocalMenuItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LocalFragment fragment;

  LocalMenuItemClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    switch (position)  {
    case 0:
    {
      FileCheckAdapter adapter = (FileCheckAdapter)this.fragment.folderList.getAdapter();
      if (adapter != null)
      {
        // Flips each entry of the adapter's check array by index, then hands the array back so the
        // rows redraw.
        this.fragment.checkedItems = adapter.getChecked();
        for (int i = 0; i < this.fragment.checkedItems.size(); i++)
          this.fragment.checkedItems.put(i, !this.fragment.checkedItems.get(i));
        adapter.setChecked(this.fragment.checkedItems);
        adapter.notifyDataSetChanged();
      }
      return;
    }

    case 1:
    {
      // The message depends on whether the file list is shown; an empty folder hides it.
      String str = this.fragment.folderList.getVisibility() == View.VISIBLE ? this.fragment.getString(R.string.delete_record_local) :this.fragment.getString(R.string.delete_record_no);
      // Nothing is deleted here. DeleteConfirmListener does the work when the positive button is
      // pressed.
      new AlertDialog.Builder(this.fragment.folderList.getContext())
      		.setTitle("提示").setMessage(str)
      		.setPositiveButton("确定", new DeleteConfirmListener(this))
      		.setNeutralButton("取消", new DeleteCancelListener(this)).show();
      return;
    }
    
    case 2:
    // The bar is looked up on each tap and toggled between visible and gone.
    this.fragment.searchBar = ((LinearLayout)this.fragment.hostActivity.findViewById(R.id.searchBar));
    if (this.fragment.searchBar != null)
    {
      LinearLayout panel = this.fragment.searchBar;
      panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    return;
    
    case 3:
    // With no playlist in the player, a toast says nothing is playing instead of opening the
    // playing list.
    if (CTApplication.getInstance().getPlayerBridge().getPlaylist() != null)
    {
      PlaylistActivity.launchFromPlaying(this.fragment.hostActivity);
      return;
    }
    Toast.makeText(this.fragment.hostActivity, R.string.no_playing, Toast.LENGTH_LONG).show();
    return;
    
    case 4:
    this.fragment.hideMenu();
    return;

    default:
    return;
    }
  }
}
