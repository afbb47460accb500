/*
 * Sorts audio files into episode order by the number in each file name, as RecentItemClickListener
 * does with Arrays.sort on a folder listing.
 */
package cn.ft.activity;

import java.io.File;
import java.util.Comparator;

// Orders files by the number in their ".mp3" name; names without ".mp3" count as 0.
final class FileNameComparator implements Comparator {

	private static int compareFileNumbers(File file1, File file2) {
		String firstName = file1.getName();
		String secondName = file2.getName();
		int firstIndex = firstName.indexOf(".mp3");
		int secondIndex = secondName.indexOf(".mp3");
		int firstNumber = 0;
		if (firstIndex > 0) {
			String digits = firstName.substring(0, firstIndex).replaceAll("^\\D+", "");
			// Leading non-digits are stripped, so "ep12.mp3" gives 12. Text that still fails to
			// parse, such as "ep12a", stays at 1, which sorts after the names that count as 0.
			firstNumber = 1;
			try {
				firstNumber = Integer.parseInt(digits);
			} catch (NumberFormatException ne) {
			}
		}
		int secondNumber = 0;
		if (secondIndex > 0) {
			String digits = secondName.substring(0, secondIndex).replaceAll("^\\D+", "");
			secondNumber = 1;
			try {
				secondNumber = Integer.parseInt(digits);
			} catch (NumberFormatException ne) {
			}
		}
		// Returns only the sign of the difference: -1, 0 or 1.
		return (firstNumber - secondNumber > 0) ? 1 : (firstNumber - secondNumber < 0) ? -1 : 0;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		return compareFileNumbers((File) object1, (File) object2);
	}

}
