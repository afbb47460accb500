/*
 * Caches a recent-play row's views so getView can skip findViewById on recycled rows.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class RecentViewHolder {
	ImageView deleteButton;
	TextView titleView;
	TextView subtitleView;
	ImageView actionButton;
	CheckBox checkBox;
}
