package app.util;

import java.util.Arrays;

public final class ArrayUtils {
	/** A card's value where index 0 is the 3 and 12 the 2: from 2 (0) up to ace (12). */
	public static int rankOf(int card) {
		return (card % 13 + 1) % 13;
	}

	/** True when both hold the same cards, in any order. */
	public static boolean isSameArray(int[] a, int[] b) {
		if (a == null || b == null) {
			return a == b;
		}
		int[] x = a.clone(), y = b.clone();
		Arrays.sort(x);
		Arrays.sort(y);
		return Arrays.equals(x, y);
	}
}
