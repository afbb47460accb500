/*
 * Formats a length in seconds as minutes and seconds, and a past millisecond timestamp as a short
 * Chinese relative time. It also holds single shared instances of the file and track comparators.
 */
package cn.ft.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Comparator;

public final class TimeFormatter {

	public static final Comparator fileComparator = new FileNameComparator();
	public static final Comparator trackComparator = new TrackComparator();

	public static String formatDuration( int trackLength ) {
		String text;
		// 125 gives "2:05"; minutes aren't capped, so 3725 gives "62:05".
		int seconds = trackLength % 60;
		text = trackLength / 60 + ":";
		text += seconds < 10 ? ( "0" + seconds ) : seconds;

		return text;
	}

	public static String formatRelativeTime( long ts, Context context ) {
		long diff = ( System.currentTimeMillis() - ts ) / 1000;

		// The steps are a minute, an hour, a day and 30 days. For example, 7200 s gives "2小时前",
		// and a future ts gives a negative diff and so "刚刚".
		if ( diff < 60 ) {
			return "刚刚";
		} else if ( diff < 3600 ) {
			return ( diff / 60 ) + "分钟前";
		} else if ( diff < 86400 ) {
			return ( diff / 3600 ) + "小时前";
		} else if ( diff >= 86400 && diff < 2592000 ) {
			return ( diff / 60 / 60 / 24 ) + "天前";
		} else {
			return DateUtils.formatDateTime( context, ts, DateUtils.FORMAT_SHOW_DATE );
		}
	}
}
