/*
 * Switches the history screen between its two tabs when a radio button is chosen, resetting the
 * tab colours first.
 */
package cn.ft.activity;

import android.widget.RadioGroup;

import cn.ft.R;

final class HistoryFilterListener
  implements RadioGroup.OnCheckedChangeListener
{
  final HistoryManagerActivity activity;

  HistoryFilterListener(HistoryManagerActivity activity)
  {
    this.activity = activity;
  }

  public final void onCheckedChanged(RadioGroup group, int checkedId)
  {
    HistoryManagerActivity.resetTabColors(this.activity);
    switch (checkedId)
    {
    default:
      this.activity.selectTab(0);
      return;
    case R.id.first_button:
      this.activity.selectTab(0);
      return;
    // The second button falls out of the switch to select tab 1; any other id goes to tab 0.
    case R.id.second_button:
    }
    this.activity.selectTab(1);
  }
}
