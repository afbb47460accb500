package cn.ft.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuClickListener
  implements AdapterView.OnItemClickListener
{
  final BaseActivity activity;

  MainMenuClickListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Context localContext = paramAdapterView.getContext();
    switch (paramInt)
    {
    default:
      return;
    case 0:
      MainActivity.start(localContext, "http://h5.portal.example/i_.jsp", "有声书城");
      return;
    case 1:
      MusicActivity.start(localContext);
      return;
    case 2:
      HistoryManagerActivity.start(localContext);
      return;
    case 3:
      ManagerActivity.start(localContext, 0);
      return;
    case 4:
    }
    BaseActivity.toggleMenuPopup(this.activity);
  }
}
