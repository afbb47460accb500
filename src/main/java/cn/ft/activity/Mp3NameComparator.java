/*
 * Orders files by the number in their names before ".mp3", after stripping any leading non-digits.
 */
package cn.ft.activity;

import java.io.File;
import java.util.Comparator;

final class Mp3NameComparator implements Comparator {

	private static int compareTrackNumber(File file0, File file1) {
		String name0 = file0.getName();
		String name1 = file1.getName();
		int end0 = name0.indexOf(".mp3");
		int end1 = name1.indexOf(".mp3");
		int no0 = 0;
		int no1 = 0;
		// A name without ".mp3", or one that starts with it, ranks as 0; unparsable text ranks as
		// 1. For example, "a1b.mp3" and "x.mp3" tie with "track1.mp3".
		if (end0 > 0) {
			String no0Str = name0.substring(0, end0).replaceAll("^\\D+", "");
			try {
				no0 = Integer.parseInt(no0Str);
			} catch (NumberFormatException e) {
				no0 = 1;
			}
		}
		if (end1 > 0) {
			String no1Str = name1.substring(0, end1).replaceAll("^\\D+", "");
			try {
				no1 = Integer.parseInt(no1Str);
			} catch (NumberFormatException e) {
				no1 = 1;
			}
		}
		return no0 - no1 > 0 ? 1 : no0 - no1 < 0 ? -1 : 0;
	}
	
	@Override
	public final int compare(Object lhs, Object rhs) {
		return compareTrackNumber((File) lhs, (File) rhs);
	}

}
