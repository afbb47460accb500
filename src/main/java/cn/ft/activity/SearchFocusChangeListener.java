package cn.ft.activity;

import android.view.View;
import android.widget.ViewFlipper;

final class SearchFocusChangeListener
  implements View.OnFocusChangeListener
{
  final LocalFragment fragment;

  SearchFocusChangeListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    ViewFlipper localViewFlipper = this.fragment.searchFlipper;
    localViewFlipper.setDisplayedChild(paramBoolean ? 1 : 0);
  }
}
