/*
 * A Gallery that turns every fling into a single DPAD key press, so a swipe moves the selection by
 * one item instead of scrolling freely. A rightward swipe sends LEFT and a leftward swipe sends
 * RIGHT.
 */
package cn.ft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class FocusGallery extends Gallery {

  public FocusGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    onKeyDown(e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
    return true;
  }
}
