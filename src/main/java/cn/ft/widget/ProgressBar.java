/*
 * A LinearLayout, not Android's progress widget, that inflates view_progress_bar into itself and
 * keeps its message TextView. Both constructors inflate the layout, so showLoading can set the
 * loading text right after construction.
 */
package cn.ft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ft.R;

public class ProgressBar  extends LinearLayout {

  protected TextView messageView;

  public ProgressBar(Context context) {
    super(context);
    initViews();
  }

  public ProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_progress_bar, this);

    messageView = (TextView) findViewById(R.id.message);

  }

  public final void showLoading() {
    messageView.setText(R.string.msg_loading);
  }
}
