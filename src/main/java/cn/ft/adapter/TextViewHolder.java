/*
 * Caches one title TextView of a row view.
 */
package cn.ft.adapter;

import android.widget.TextView;

final class TextViewHolder {
	TextView titleView;
}
