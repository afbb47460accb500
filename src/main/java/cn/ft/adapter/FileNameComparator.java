/*
 * Orders files by the number in their names. When .mp3 appears after the first character, leading
 * non-digits before it are dropped and the rest is parsed: track05.mp3 gives 5, while a3b.mp3
 * fails to parse and counts as 1. Other names count as 0 and sort first.
 */
package cn.ft.adapter;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator {
	
	private static int compareByNumber(File o1, File o2) {
		String n1 = o1.getName(), n2 = o2.getName();
		int pos1 = n1.indexOf(".mp3"), pos2 = n2.indexOf(".mp3");
		
		int v1 = 0, v2 = 0;
		if (pos1 > 0) {
			n1 = n1.substring(0, pos1).replaceAll("^\\D+", "");
			v1 = 1;
			try {
				v1 = Integer.parseInt(n1);
			} catch (NumberFormatException e) {
			}
		}
		
		if (pos2 > 0) {
			n2 = n2.substring(0, pos2).replaceAll("^\\D+", "");
			v2 = 1;
			try {
				v2 = Integer.parseInt(n2);
			} catch (NumberFormatException e) {
			}
		}
		
		return v1 - v2 <= 0 ? v1 - v2 < 0 ? -1 : 0 : 1;
	}
	
	@Override
	public final int compare(Object o1, Object o2) {
		return compareByNumber((File)o1, (File)o2);
	}

}
