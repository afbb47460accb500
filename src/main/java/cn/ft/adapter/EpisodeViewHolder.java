/*
 * Caches an episode row's text views so getView can skip findViewById on recycled rows.
 */
package cn.ft.adapter;

import android.widget.TextView;

final class EpisodeViewHolder {
	TextView titleView;
	TextView episodeView;
	TextView sourceView;
	TextView artistView;
	TextView statusView;
}
