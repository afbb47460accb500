/*
 * Orders download items by the first run of digits in each track's title. A title with no digits,
 * or with a number too large for an int, counts as 0, and only the sign of the difference is
 * returned.
 */
package cn.ft.util;

import android.util.Log;

import java.util.Comparator;

import cn.ft.model.DownloadItem;

final class TrackComparator implements Comparator {
	private static int compareTrackNumbers( DownloadItem dl1, DownloadItem dl2 ) {
		int t1;
		int t2;
		String title1 = dl1.getTrack().getTitle();
		String title2 = dl2.getTrack().getTitle();

		// the first number in the title: "第12集" gives 12
		title1 = title1.replaceAll( "^\\D+", "" ).replaceAll( "\\D.*$", "" );
		title2 = title2.replaceAll( "^\\D+", "" ).replaceAll( "\\D.*$", "" );
		try {
			t1 = Integer.parseInt( title1 );
		} catch ( NumberFormatException ex ) {
			Log.e( "Helper", ex.toString() );
			t1 = 0;
		}
		try {
			t2 = Integer.parseInt( title2 );
		} catch ( NumberFormatException ex ) {
			Log.e( "Helper", ex.toString() );
			t2 = 0;
		}
		// After stripping, each title holds only digits or nothing, so both numbers are
		// non-negative and the subtraction can't overflow.
		return t1 - t2 > 0 ? 1 : t1 - t2 < 0 ? -1 : 0;
	}

	public int compare( Object o1, Object o2 ) {
		return compareTrackNumbers( (DownloadItem) o1, (DownloadItem) o2 );
	}
}
