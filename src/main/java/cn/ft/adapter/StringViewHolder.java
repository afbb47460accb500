/*
 * Caches a string row's TextView for reuse by StringListAdapter.
 */
package cn.ft.adapter;

import android.widget.TextView;

final class StringViewHolder {
	TextView titleView;
}
