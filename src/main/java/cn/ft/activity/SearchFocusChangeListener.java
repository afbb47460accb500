/*
 * Shows the search flipper's second child while the keyword box has focus, and its first child
 * once focus leaves.
 */
package cn.ft.activity;

import android.view.View;

final class SearchFocusChangeListener
  implements View.OnFocusChangeListener
{
  final LocalFragment fragment;

  SearchFocusChangeListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onFocusChange(View view, boolean hasFocus)
  {
    this.fragment.searchFlipper.setDisplayedChild(hasFocus ? 1 : 0);
  }
}
