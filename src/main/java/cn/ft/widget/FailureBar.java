/*
 * A LinearLayout that inflates view_failure_bar into itself and keeps its message text view and
 * retry button. Both constructors run initViews, so showError, which sets the failure text, and
 * setRetryListener, which attaches the retry action, can be called right after construction.
 */
package cn.ft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ft.R;

public class FailureBar extends LinearLayout {

  protected TextView messageView;
  protected Button retryButton;

  public FailureBar(Context context) {
    super(context);
    initViews();
  }

  public FailureBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_failure_bar, this);

    messageView = (TextView) findViewById(R.id.message);
    retryButton = (Button) findViewById(R.id.retry_button);

  }

  public final void showError() {
    messageView.setText(R.string.msg_access_failure_saved_category);
  }

  public final void setRetryListener(View.OnClickListener listener) {
    retryButton.setOnClickListener(listener);
  }

}
