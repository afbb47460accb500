/*
 * A vertical seek bar built on AbsSeekBar. It measures itself as 15 by 50, rotates the canvas a
 * quarter turn before the base draws, and swaps width and height when it passes sizes to the base,
 * so the base's horizontal track runs along the view's height. A touch sets progress from its y
 * coordinate, with the bottom as 0, and arrow keys are remapped so up and down act as the base's
 * right and left.
 */
package cn.ft.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

public class VSeekBar extends AbsSeekBar {

  public VSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.seekBarStyle);
  }

  public VSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private void setProgressFromTouch(MotionEvent event) {

    final int height = getHeight();
    final int available = height - getPaddingBottom() - getPaddingTop();
    int y = (int) event.getY();
    float scale;
    float progress = 0;
    // Example: height 100 with 10 pixels of padding top and bottom gives available 80. A touch at
    // y 50 gives scale (100 - 10 - 50) / 80 = 0.5, so with max 100 the progress becomes 50. A
    // touch below the bottom padding clamps to 0, and one above the top padding clamps to max.
    if (y > height - getPaddingBottom()) {
      scale = 0.0f;
    } else if (y < getPaddingTop()) {
      scale = 1.0f;
    } else {
      scale = (float) (height - getPaddingBottom() - y) / (float) available;
    }

    final int max = getMax();

    progress = scale * max;

    setProgress((int) progress);
    // The base places the thumb along the view's own, narrow width; laying it out again with the
    // sizes swapped puts it along the vertical length.
    onSizeChanged(getWidth(), getHeight(), 0, 0);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    boolean handled = false;

    // Only key-down events are handled; any other action returns false. KeyEvent.dispatch calls
    // this view's key callbacks directly, not dispatchKeyEvent, so the remapped events don't loop
    // back here. Keys other than the four arrows are replayed unchanged.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      KeyEvent modEvent;
      switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_DPAD_DOWN:
        modEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        handled = modEvent.dispatch(this);
        break;
      case KeyEvent.KEYCODE_DPAD_UP:
        modEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        handled = modEvent.dispatch(this);
        break;
      case KeyEvent.KEYCODE_DPAD_LEFT:
        modEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        handled = modEvent.dispatch(this);
        break;
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        modEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        handled = modEvent.dispatch(this);
        break;
      default:
        modEvent = new KeyEvent(KeyEvent.ACTION_DOWN, event.getKeyCode());
        handled = modEvent.dispatch(this);
      }
    }
    return handled;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // After the -90° rotation, a point (x, y) from the base is drawn at (y, barHeight - x). The
    // base's left end therefore lands at the bottom of the 50-pixel height, and its right end at
    // the top.
    canvas.rotate(-90);
    canvas.translate(-barHeight, 0);

    super.onDraw(canvas);

  }

  @Override
  protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is fixed whatever the measure specs say: 15 pixels wide and 50 tall. barHeight is
    // also the offset onDraw uses.
    barWidth = 15;
    barHeight = 50;

    setMeasuredDimension(barWidth, barHeight);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Passing h as the width and w as the height makes the base lay out its track and thumb for a
    // bar 50 long instead of 15.
    super.onSizeChanged(h, w, oldw, oldh);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }

    // Move events also stop the parent from intercepting, so a scrolling container doesn't take
    // over the drag. Up sets the final progress, then falls into cancel's release of the pressed
    // state.
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      setPressed(true);
      if (seekListener != null) {
        SeekListener listener = seekListener;
      }
      setProgressFromTouch(event);
      break;

    case MotionEvent.ACTION_MOVE:
      setProgressFromTouch(event);
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      break;

    case MotionEvent.ACTION_UP:
      setProgressFromTouch(event);
      // fall through

    case MotionEvent.ACTION_CANCEL:
      if (seekListener != null) {
        SeekListener listener = seekListener;
      }
      setPressed(false);
      break;
    }

    // While the bar is enabled, every event is consumed, so the rest of the gesture keeps coming
    // to this view.
    return true;
  }

  @Override
  public void setThumb(Drawable thumb) {
    // The thumb is kept in this class's own field as well as handed to the base.
    this.thumb = thumb;
    super.setThumb(thumb);
  }

  private int barWidth;
  private int barHeight;

  private Drawable thumb;

  private SeekListener seekListener;
}
