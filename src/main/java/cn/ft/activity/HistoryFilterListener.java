package cn.ft.activity;

import android.widget.RadioGroup;

final class HistoryFilterListener
  implements RadioGroup.OnCheckedChangeListener
{
  final HistoryManagerActivity activity;

  HistoryFilterListener(HistoryManagerActivity paramHistoryManagerActivity)
  {
    this.activity = paramHistoryManagerActivity;
  }

  public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    HistoryManagerActivity.onTabChanging(this.activity);
    switch (paramInt)
    {
    default:
      this.activity.selectTab(0);
      return;
    case 2131492937:
      this.activity.selectTab(0);
      return;
    case 2131492938:
    }
    this.activity.selectTab(1);
  }
}
