package cn.ft.activity;

import android.widget.RadioGroup;

import cn.ft.R;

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
    HistoryManagerActivity.resetTabColors(this.activity);
    switch (paramInt)
    {
    default:
      this.activity.selectTab(0);
      return;
    case R.id.first_button:
      this.activity.selectTab(0);
      return;
    case R.id.second_button:
    }
    this.activity.selectTab(1);
  }
}
