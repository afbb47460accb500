/*
 * A ViewFlipper whose detach step, at API level ECLAIR_MR1 and above, contains an
 * IllegalArgumentException from the base class. Older levels detach with the base behaviour
 * unchanged.
 */
package cn.ft.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ViewFlipper;

/**
 * BUG修复
 *
 */
public class FixedViewFlipper extends ViewFlipper {

	public FixedViewFlipper(Context context) {
		super(context);
	}

	public FixedViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 在2.1及以上系统中, onDetachedFromWindow() 可能抛出 IllegalArgumentException,
	 * 此处捕获该异常并始终调用 stopFlipping().
	 */
	@Override
	protected void onDetachedFromWindow() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			try {
				super.onDetachedFromWindow();
			} catch (IllegalArgumentException e) {
				Log.e("error:", "2.1以上修复BUG.");
			} finally {
				// Being in finally, this runs whether or not the base detach threw.
				super.stopFlipping();
			}
		} else {
			super.onDetachedFromWindow();
		}
	}
}
