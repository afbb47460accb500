/*
 * Orders files by the number that comes before ".mp3" in their names, after any leading non-digits
 * are dropped. Names that give no number sort as 0, and only the sign of the difference is
 * returned.
 */
package cn.ft.util;

import android.util.Log;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator {
	private static int compareFileNumbers( File file1, File file2 ) {
		int n1;
		int n2;
		String name1 = file1.getName();
		String name2 = file2.getName();

		int i1 = name1.indexOf( ".mp3" );
		int i2 = name2.indexOf( ".mp3" );

		// names without a leading ".mp3" suffix position count as 0
		if ( i1 > 0 ) {
			// For example, "track07.mp3" gives "07" and so 7, while "a1b.mp3" gives "1b", which
			// fails to parse and counts as 0.
			name1 = name1.substring( 0, i1 ).replaceAll( "^\\D+", "" );
			try {
				n1 = Integer.parseInt( name1 );
			} catch ( NumberFormatException ex ) {
				Log.e( "Helper", ex.toString() );
				n1 = 0;
			}
		} else {
			n1 = 0;
		}
		if ( i2 > 0 ) {
			name2 = name2.substring( 0, i2 ).replaceAll( "^\\D+", "" );
			try {
				n2 = Integer.parseInt( name2 );
			} catch ( NumberFormatException ex ) {
				Log.e( "Helper", ex.toString() );
				n2 = 0;
			}
		} else {
			n2 = 0;
		}

		// Both numbers are non-negative, because a '-' is stripped as a non-digit, so the
		// subtraction can't overflow.
		return n1 - n2 > 0 ? 1 : n1 - n2 < 0 ? -1 : 0;
	}

	public int compare( Object o1, Object o2 ) {
		return compareFileNumbers( (File) o1, (File) o2 );
	}

}
