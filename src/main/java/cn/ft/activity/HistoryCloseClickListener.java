/*
 * Close button of the history screen; a click just finishes the activity.
 */
package cn.ft.activity;

import android.view.View;

final class HistoryCloseClickListener
  implements View.OnClickListener
{
  final HistoryManagerActivity activity;

  HistoryCloseClickListener(HistoryManagerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
