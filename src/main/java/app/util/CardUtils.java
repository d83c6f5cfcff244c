package app.util;

import java.util.Arrays;
import java.util.List;

/**
 * Poker hands (Poker, Mậu Binh). A card is suit * 13 + index; in these games index 0 is the 3 and
 * index 12 the 2, so a card's value from 2 (0) to ace (12) is ArrayUtils.rankOf.
 */
public final class CardUtils {
	/**
	 * The hand's type, as GameConfig.handNames lists them: 0 high card, 1 pair, 2 two pairs, 3 three
	 * of a kind, 4 straight, 5 flush, 6 full house, 7 four of a kind, 8 straight flush. Straights and
	 * flushes need five cards.
	 */
	public static int getHandType(int[] cards) {
		return key(cards)[0];
	}

	/** True when hand a beats hand b: a higher type, or the same type with higher cards (a row out of order). */
	public static boolean isStronger(int[] a, int[] b) {
		int[] ka = key(a), kb = key(b);
		for (int i = 0; i < ka.length && i < kb.length; i++) {
			if (ka[i] != kb[i]) {
				return ka[i] > kb[i];
			}
		}
		return false;
	}

	/** The type, then the values that decide between hands of that type, most telling first. */
	private static int[] key(int[] cards) {
		int[] count = new int[13];
		int n = 0, suit = -1;
		boolean flush = true;
		for (int c : cards) {
			if (c < 0 || c > 51) {
				continue;
			}
			count[ArrayUtils.rankOf(c)]++;
			flush &= suit == -1 || suit == c / 13;
			suit = c / 13;
			n++;
		}
		int[] key = new int[n + 1];
		int k = 1;
		for (int times = 4; times > 0; times--) {
			for (int v = 12; v >= 0; v--) {
				for (int i = 0; i < times && count[v] == times; i++) {
					key[k++] = v;
				}
			}
		}
		boolean straight = n == 5 && key[1] != key[2] && key[2] != key[3] && key[3] != key[4] && key[4] != key[5]
				&& (key[1] - key[5] == 4 || key[1] == 12 && key[2] == 3);
		if (straight && key[1] == 12 && key[2] == 3) {
			// A-2-3-4-5: the ace counts low.
			System.arraycopy(new int[] { 3, 2, 1, 0, -1 }, 0, key, 1, 5);
		}
		flush &= n == 5;
		int first = n > 0 ? count[key[1]] : 0, second = n > first ? count[key[first + 1]] : 0;
		key[0] = straight && flush ? 8 : first == 4 ? 7 : first == 3 && second == 2 ? 6 : flush ? 5 : straight ? 4
				: first == 3 ? 3 : first == 2 && second == 2 ? 2 : first == 2 ? 1 : 0;
		return key;
	}

	public static int[] toIntArray(List<Integer> values) {
		int[] array = new int[values.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = values.get(i);
		}
		return array;
	}

	/** A copy sorted by value, then suit. */
	public static int[] sortedCopy(int[] cards) {
		Integer[] boxed = new Integer[cards.length];
		for (int i = 0; i < cards.length; i++) {
			boxed[i] = cards[i];
		}
		Arrays.sort(boxed, (x, y) -> ArrayUtils.rankOf(x) != ArrayUtils.rankOf(y) ? ArrayUtils.rankOf(x) - ArrayUtils.rankOf(y)
				: x / 13 - y / 13);
		return toIntArray(Arrays.asList(boxed));
	}

	/** The cards of a that are not in b. */
	public static int[] difference(int[] a, int[] b) {
		return Arrays.stream(a).filter(c -> b == null || Arrays.stream(b).noneMatch(d -> d == c)).toArray();
	}
}
