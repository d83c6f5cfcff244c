package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Card arrays, and the melds of Phỏm. A card is suit * 13 + rank, rank 0 the ace and 12 the king.
 * A meld is three or more cards of one rank, or three or more cards of one suit in a row; a meld
 * holds at most one eaten card, and every eaten card must be in a meld.
 */
public final class CardUtils2 {
	/** values with value added at the end; null counts as empty. */
	public static int[] append(int[] values, int value) {
		int[] longer = values == null ? new int[1] : Arrays.copyOf(values, values.length + 1);
		longer[longer.length - 1] = value;
		return longer;
	}

	/** A copy sorted by rank, then suit. */
	public static int[] sort(int[] cards) {
		return Arrays.stream(cards).boxed().sorted((x, y) -> x % 13 != y % 13 ? x % 13 - y % 13 : x / 13 - y / 13)
				.mapToInt(Integer::intValue).toArray();
	}

	public static int[] copyValues(int[] values) {
		return values == null ? null : values.clone();
	}

	/** null for no cards, else a copy. */
	public static int[] convertCards(int[] cards) {
		return cards == null || cards.length == 0 ? null : cards.clone();
	}

	/** The melds that cover the most cards, or null when there is none. */
	public static int[][] findMelds(int[] cards, int[] eaten) {
		ArrayList<int[][]> all = partitions(cards, eaten, eaten);
		return all.isEmpty() || all.get(0).length == 0 ? null : all.get(0);
	}

	/** The melds of hand and card together in which card, like the eaten cards, is melded; or null. */
	public static int[][] splitGroups(int[] hand, int[] eaten, int card) {
		int[] cards = contains(hand, card) ? hand : append(hand, card);
		return findMelds(cards, append(eaten == null ? new int[0] : eaten, card));
	}

	/** The hand's points: the ranks (ace 1, king 13) of the cards its best melds leave out. */
	public static int compact(int[] cards) {
		int[][] melds = findMelds(cards, null);
		int points = 0;
		for (int c : cards) {
			if (!inMelds(melds, c)) {
				points += c % 13 + 1;
			}
		}
		return points;
	}

	/** The melds' cards in order, then the other cards sorted. */
	public static int[] arrangeHand(int[] cards, int[][] melds) {
		int[] order = new int[0];
		if (melds != null) {
			for (int[] meld : melds) {
				for (int c : meld) {
					order = append(order, c);
				}
			}
		}
		for (int c : sort(cards)) {
			if (!inMelds(melds, c)) {
				order = append(order, c);
			}
		}
		return order;
	}

	/** The eaten cards that are still in cards. */
	public static int[] matchEaten(int[] cards, int[] eaten) {
		return eaten == null ? new int[0] : Arrays.stream(eaten).filter(c -> contains(cards, c)).toArray();
	}

	/**
	 * Each way of melding cards in which the required cards are melded, as an arranged hand; the
	 * sorted hand when there is none.
	 */
	public static int[][] listArrangements(int[] cards, int[] required, int[] eaten) {
		ArrayList<int[]> list = new ArrayList<>();
		for (int[][] melds : partitions(cards, required, eaten)) {
			list.add(arrangeHand(cards, melds));
		}
		if (list.isEmpty()) {
			list.add(sort(cards));
		}
		return list.toArray(new int[0][]);
	}

	/**
	 * The sets of disjoint melds of cards that meld every required card, most cards melded first;
	 * none if the required cards cannot all be melded.
	 */
	private static ArrayList<int[][]> partitions(int[] cards, int[] required, int[] eaten) {
		ArrayList<int[]> candidates = new ArrayList<>();
		int[] sorted = sort(cards);
		for (int r = 0; r < 13; r++) {
			int[] same = sameRank(sorted, r);
			if (same.length >= 3) {
				addSubsets(candidates, same, eaten);
			}
		}
		for (int s = 0; s < 4; s++) {
			for (int start = 0; start < 13; start++) {
				int[] run = new int[0];
				for (int r = start; r < 13 && contains(cards, s * 13 + r); r++) {
					run = append(run, s * 13 + r);
					if (run.length >= 3 && count(run, eaten) <= 1) {
						candidates.add(run);
					}
				}
			}
		}
		ArrayList<int[][]> found = new ArrayList<>();
		search(candidates, 0, new ArrayList<int[]>(), required, found);
		found.sort((x, y) -> size(y) - size(x));
		return found;
	}

	private static void search(ArrayList<int[]> candidates, int from, ArrayList<int[]> chosen, int[] required,
			ArrayList<int[][]> found) {
		int[][] melds = chosen.toArray(new int[0][]);
		boolean complete = true, maximal = true;
		for (int c : required == null ? new int[0] : required) {
			complete &= inMelds(melds, c);
		}
		for (int i = 0; i < candidates.size(); i++) {
			if (Arrays.stream(candidates.get(i)).noneMatch(c -> inMelds(melds, c))) {
				maximal = false;
				if (i >= from) {
					chosen.add(candidates.get(i));
					search(candidates, i + 1, chosen, required, found);
					chosen.remove(chosen.size() - 1);
				}
			}
		}
		if (complete && maximal) {
			found.add(melds);
		}
	}

	/** Every meld of three or four of the cards of one rank with at most one eaten card. */
	private static void addSubsets(ArrayList<int[]> candidates, int[] same, int[] eaten) {
		// skip -1 keeps them all; four cards also give each three of them.
		for (int skip = -1; skip < (same.length == 4 ? 4 : 0); skip++) {
			int[] meld = new int[0];
			for (int i = 0; i < same.length; i++) {
				if (i != skip) {
					meld = append(meld, same[i]);
				}
			}
			if (count(meld, eaten) <= 1) {
				candidates.add(meld);
			}
		}
	}

	private static int[] sameRank(int[] cards, int rank) {
		return Arrays.stream(cards).filter(c -> c % 13 == rank).toArray();
	}

	private static int count(int[] meld, int[] eaten) {
		return eaten == null ? 0 : (int) Arrays.stream(meld).filter(c -> contains(eaten, c)).count();
	}

	private static int size(int[][] melds) {
		return Arrays.stream(melds).mapToInt(m -> m.length).sum();
	}

	private static boolean inMelds(int[][] melds, int card) {
		return melds != null && Arrays.stream(melds).anyMatch(m -> contains(m, card));
	}

	private static boolean contains(int[] cards, int card) {
		return cards != null && Arrays.stream(cards).anyMatch(c -> c == card);
	}
}
