package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.table2.HandRules;
import app.util.CardUtils;
import org.junit.Test;

/** The hand ranks the betting tables show: Poker's and Mậu Binh's (CardUtils) and Liêng's (HandRules). */
public class HandRankTest {
	/** Poker order: index 0 is the 3, 8 the jack, 11 the ace, 12 the 2; a card is suit * 13 + index. */
	@Test
	public void pokerHandTypesFromHighCardToStraightFlush() {
		int[][] hands = { { 0, 15, 30, 45, 8 }, { 0, 13, 30, 45, 8 }, { 0, 13, 4, 17, 8 }, { 0, 13, 26, 4, 8 },
				{ 0, 14, 28, 42, 4 }, { 0, 2, 4, 6, 8 }, { 0, 13, 26, 4, 17 }, { 0, 13, 26, 39, 4 }, { 0, 1, 2, 3, 4 } };
		for (int type = 0; type < hands.length; type++)
			assertEquals(type, CardUtils.getHandType(hands[type]));
		// A-2-3-4-5 and 10-J-Q-K-A are straights, K-A-2-3-4 is not; Mậu Binh's front row has three cards.
		assertEquals(4, CardUtils.getHandType(new int[] { 11, 25, 26, 40, 2 }));
		assertEquals(4, CardUtils.getHandType(new int[] { 7, 21, 35, 49, 11 }));
		assertEquals(0, CardUtils.getHandType(new int[] { 10, 24, 38, 39, 1 }));
		assertEquals(3, CardUtils.getHandType(new int[] { 0, 13, 26 }));
		assertEquals(0, CardUtils.getHandType(new int[] { 52, 52 }));
	}

	@Test
	public void strongerHandsByTypeThenByTheirCards() {
		int[] highCard = { 0, 15, 30, 45, 8 }, pairOfThrees = { 0, 13, 30, 45, 8 }, pairOfFives = { 2, 15, 30, 45, 8 };
		assertTrue(CardUtils.isStronger(pairOfThrees, highCard));
		assertFalse(CardUtils.isStronger(highCard, pairOfThrees));
		assertTrue(CardUtils.isStronger(pairOfFives, pairOfThrees));
		// The same pair: the kicker decides (a queen over the jack); equal hands are not stronger.
		assertTrue(CardUtils.isStronger(new int[] { 0, 13, 30, 45, 9 }, pairOfThrees));
		assertFalse(CardUtils.isStronger(new int[] { 39, 26, 4, 6, 21 }, pairOfThrees));
		// The ace counts low in A-2-3-4-5, which loses to 2-3-4-5-6.
		assertTrue(CardUtils.isStronger(new int[] { 12, 13, 27, 41, 3 }, new int[] { 11, 25, 26, 40, 2 }));
	}

	/** Liêng order: card % 13 is 0 for the ace up to 12 for the king. */
	@Test
	public void liengHandNames() {
		assertEquals("Sáp", HandRules.evaluate(new int[] { 4, 17, 30 }));
		assertTrue(HandRules.isSap(new int[] { 4, 17, 30 }));
		assertFalse(HandRules.isSap(new int[] { 4, 17, 31 }));
		assertEquals("Liêng", HandRules.evaluate(new int[] { 0, 14, 28 }));
		assertEquals("Liêng", HandRules.evaluate(new int[] { 11, 25, 26 }));
		assertEquals("3 điểm", HandRules.evaluate(new int[] { 12, 13, 27 }));
		assertEquals("Ảnh", HandRules.evaluate(new int[] { 10, 11, 24 }));
		assertEquals("10 điểm", HandRules.evaluate(new int[] { 3, 18, 38 }));
		assertEquals("7 điểm", HandRules.evaluate(new int[] { 8, 20, 12 }));
		assertEquals("", HandRules.evaluate(new int[] { 52, 0, 1 }));
	}
}
