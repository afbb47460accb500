/*
 * A TextView that always reports itself as focused. This keeps focus-dependent behaviour, such as
 * marquee scrolling, running without real focus.
 */
package cn.ft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoScrollTextView extends TextView {

  public AutoScrollTextView(Context context) {
    super(context);
  }

  public AutoScrollTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean isFocused() {
    return true;
  }

}
