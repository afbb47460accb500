/*
 * Opens a top-level screen for the tapped entry of the main menu: the web store page, music,
 * history, or the manager started with argument 0.
 */
package cn.ft.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuClickListener
  implements AdapterView.OnItemClickListener
{
  final BaseActivity activity;

  MainMenuClickListener(BaseActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Context context = parent.getContext();
    switch (position)
    {
    default:
      return;
    case 0:
      MainActivity.start(context, "http://h5.portal.example/i_.jsp", "有声书城");
      return;
    case 1:
      MusicActivity.start(context);
      return;
    case 2:
      HistoryManagerActivity.start(context);
      return;
    case 3:
      ManagerActivity.start(context, 0);
      return;
    // Position 4 falls out of the switch to toggle the menu popup; unknown positions do nothing.
    case 4:
    }
    BaseActivity.toggleMenuPopup(this.activity);
  }
}
