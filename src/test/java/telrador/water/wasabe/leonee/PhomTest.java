package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chat.ui.ItemRow;
import app.game.table2.CardTable;
import app.menu.RoomScreen;
import app.util.CardUtils2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phỏm at table 1 from the start: the own player is the host at seat 0, the bot at seat 1. */
@RunWith(RobolectricTestRunner.class)
public class PhomTest {
	/** The table with a round started by the host; seed 13 deals 39 40 41 42 (a run) and 20 21 to the own hand, 22 to the bot. */
	static CardTable round(Driver d, Bot bot) throws Exception {
		d.server.rounds.setSeed(13);
		LobbyJobsTest.rooms(d, 3, " Bàn 1");
		d.tap(" Bàn 1");
		d.until(CardTable.class);
		CardTable t = (CardTable) d.screen();
		bot.join(1);
		bot.send(0x19, o -> {
			o.writeShort(1);
			o.writeByte(1);
		});
		d.until("the bot ready", () -> t.seats[1].isWaiting);
		d.tap("Bắt đầu");
		d.until("the own turn", () -> d.texts().contains("Đánh bài"));
		d.until("the cards dealt", () -> t.seats[0].board.getItem(9).scaleX == 1);
		return t;
	}

	static int[] hand(CardTable t) {
		return t.seats[0].board.getSelectedValues();
	}

	/** Selects the last card of the own hand and discards it; returns it. */
	static int discard(Driver d, CardTable t) {
		ItemRow hand = t.seats[0].board;
		int card = hand.selected.lastElement(), n = t.itemRows[0].selected.size();
		d.tap(hand.getItem(hand.selected.size() - 1));
		d.tap("Đánh bài");
		d.until("the discard", () -> t.itemRows[0].selected.size() > n);
		return card;
	}

	/** The bot draws, then discards the given card (-1: the one drawn). */
	static void botTurn(Driver d, CardTable t, Bot bot, int card) throws Exception {
		bot.send(5, o -> o.writeShort(1));
		int drawn, n = t.itemRows[1].selected.size();
		do // the own player's draws reach the bot face down
			drawn = bot.await(5).in.readByte();
		while (drawn == 52);
		int discard = card < 0 ? drawn : card;
		bot.send(4, o -> {
			o.writeShort(1);
			o.writeByte(discard);
		});
		d.until("the bot's discard", () -> t.itemRows[1].selected.size() > n);
	}

	@Test
	public void discardMovesTheSelectedCardToTheOwnRowAndPassesTheTurn() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			CardTable t = round(d, bot);
			assertEquals(10, hand(t).length);
			int card = discard(d, t);
			assertEquals(Arrays.asList(card), t.itemRows[0].selected);
			assertEquals(9, hand(t).length);
			assertFalse(Arrays.stream(hand(t)).anyMatch(c -> c == card));
			assertFalse(d.texts().contains("Đánh bài"));
		}
	}

	@Test
	public void drawTakesACardFromTheDeck() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			CardTable t = round(d, bot);
			discard(d, t);
			botTurn(d, t, bot, -1);
			d.tap("Bốc bài");
			// Seven cards were left for two players; each drew one.
			d.until("the card drawn", () -> hand(t).length == 10 && d.texts().contains("5"));
			assertTrue(d.texts().contains("Đánh bài"));
			assertFalse(d.texts().contains("Bốc bài"));
		}
	}

	@Test
	public void eatTakesTheDiscardThatMakesAMeld() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			CardTable t = round(d, bot);
			discard(d, t);
			botTurn(d, t, bot, 22);
			d.tap("Ăn bài");
			d.until("the card eaten", () -> hand(t).length == 10);
			assertTrue(Arrays.stream(hand(t)).anyMatch(c -> c == 22));
			assertEquals(0, t.itemRows[1].selected.size());
			assertArrayEquals(new int[] {22}, t.seats[0].getPendingCards());
			// The card eaten is marked in the hand.
			assertTrue(t.seats[0].board.findItem(22).highlighted);
			assertTrue(d.texts().contains("Đánh bài"));
		}
	}

	@Test
	public void layDownSendsTheMeldsAfterFourDiscardsEach() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			CardTable t = round(d, bot);
			discard(d, t);
			for (int i = 0; i < 4; i++) {
				botTurn(d, t, bot, -1);
				if (i < 3) {
					d.tap("Bốc bài");
					d.until("the card drawn", () -> hand(t).length == 10);
					discard(d, t);
				}
			}
			d.tap("Hạ bài");
			d.until("the groups offered", () -> d.actors("app.popup.CardGroupPopup").size() == 1);
			d.tap("Hạ bài");
			d.until("the melds laid down", () -> t.seats[0].extraBoards[0].selected.size() == 4);
			assertEquals(Arrays.asList(39, 40, 41, 42), t.seats[0].extraBoards[0].selected);
			assertEquals(5, hand(t).length);
		}
	}

	@Test
	public void arrangeCyclesTheWaysToMeldTheHand() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			CardTable t = round(d, bot);
			String dealt = t.seats[0].board.selected.toString();
			String[] shown = new String[4];
			for (int i = 0; i < 4; i++) {
				d.tap("Xếp bài");
				d.frames(2);
				shown[i] = t.seats[0].board.selected.toString();
			}
			// The run 39..42 whole, 39 40 41 (42 left out, in the same place), 40 41 42 (the ace 39 left out), and round again.
			assertEquals(Arrays.asList(dealt, dealt, "[40, 41, 42, 39, 5, 45, 20, 21, 9, 24]", dealt), Arrays.asList(shown));
		}
	}

	@Test
	public void changeRuleSwitchesTheTableRuleBackAndForth() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.rooms(d, 3, " Bàn 1");
			d.tap(" Bàn 1");
			d.until("the host's buttons", () -> d.texts().contains("Đổi luật"));
			assertTrue(d.texts().contains("TÁI GỬI"));
			d.tap("Đổi luật");
			d.until("the other rule", () -> d.texts().contains("KHÔNG TÁI GỬI"));
			d.tap("Đổi luật");
			d.until("the first rule", () -> d.texts().contains("TÁI GỬI"));
		}
	}

	@Test
	public void readyShowsTheOwnSeatReadyToTheHost() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			bot.join(1);
			LobbyJobsTest.lobby(d);
			d.tap(d.actor("app.menu.SettingsButton2"));
			d.until("the settings", () -> d.texts().contains("Cài đặt"));
			d.frames(30);
			d.tap(d.actor("app.ui.popup.AutoReadyToggle"));
			d.tap(d.actor("app.ui.popup.CloseButton2"));
			d.until("the settings closed", () -> !d.texts().contains("Cài đặt"));
			d.tap(LobbyJobsTest.seat(d, 3));
			d.until(RoomScreen.class);
			d.until(" Bàn 1", () -> d.texts().contains(" Bàn 1"));
			d.tap(" Bàn 1");
			d.until(CardTable.class);
			CardTable t = (CardTable) d.screen();
			d.until("the ready button", () -> d.texts().containsAll(Arrays.asList(bot.name, "Sẵn sàng")));
			assertFalse(t.seats[0].isWaiting);
			d.tap("Sẵn sàng");
			d.until("the own seat ready", () -> t.seats[0].isWaiting && d.texts().contains("Sẵn Sàng"));
			bot.await(0x19);
		}
	}

	/** The melds and points the table works out (CardUtils2): index 0 is the ace, 12 the king; a card is suit * 13 + index. */
	@Test
	public void meldsAreSetsOrSuitedRunsAndPointsCountTheRest() {
		// Three 5s and the ace-2-3 of one suit; an ace and two kings are left: 1 + 13 + 13 points.
		int[] hand = {4, 17, 30, 13, 14, 15, 12, 25, 0};
		assertEquals("[[4, 17, 30], [13, 14, 15]]", Arrays.deepToString(CardUtils2.findMelds(hand, null)));
		assertEquals(27, CardUtils2.compact(hand));
		// No run from the king over to the ace, nor of mixed suits.
		assertNull(CardUtils2.findMelds(new int[] {11, 12, 0}, null));
		assertNull(CardUtils2.findMelds(new int[] {0, 14, 2}, null));
		// Four of a rank and a run through one of them: three make the set.
		assertEquals("[[17, 30, 43], [4, 5, 6]]", Arrays.deepToString(CardUtils2.findMelds(new int[] {4, 17, 30, 43, 5, 6}, null)));
		assertEquals(0, CardUtils2.compact(new int[] {4, 17, 30, 43, 5, 6}));
		// Two eaten cards never share a meld.
		assertNull(CardUtils2.findMelds(new int[] {0, 1, 2, 3}, new int[] {1, 2}));
		assertEquals("[[0, 1, 2], [3, 4, 5]]", Arrays.deepToString(CardUtils2.findMelds(new int[] {0, 1, 2, 3, 4, 5}, new int[] {1, 4})));
		// A discard is offered to eat only when it melds, apart from the cards eaten before.
		assertEquals("[[20, 21, 22]]", Arrays.deepToString(CardUtils2.splitGroups(new int[] {20, 21, 5, 45}, new int[0], 22)));
		assertNull(CardUtils2.splitGroups(new int[] {20, 21, 5, 45}, new int[0], 30));
		assertNull(CardUtils2.splitGroups(new int[] {20, 21, 22, 5, 45}, new int[] {22}, 23));
	}
}
