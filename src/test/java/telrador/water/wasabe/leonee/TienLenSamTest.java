/*
 * Drives the client through a Driver, which taps and waits on screen text, and a Bot, a second
 * player on the test server, through Tiến Lên and Sâm rounds. Every game test runs deal first: it
 * opens the lobby, seats both players, starts the round, reads the bot's hand from the bot's copy
 * of the deal, and waits until my cards have landed. deal stores the screen in t, and last and
 * playLast read t's seat 0, so they only work after deal. The last test checks the card helpers
 * alone, with no server.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chat.ui.CardActor;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.game.table2.GameTableScreen;
import app.util.ArrayUtils;
import app.util.CardUtils2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Tiến Lên's plays (table 4 of the stand-in) and Sâm's (table 19), against a bot, and the card rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class TienLenSamTest {
	/**
	 * Table ids handed to the lobby, sit and the bot's join; SAM also selects the 2 passed to sit.
	 */
	static final int TIEN_LEN = 4, SAM = 19;
	/**
	 * Set by each deal; seat 0 of it holds my hand.
	 */
	TableScreen t;

	/**
	 * From the start: a round of the table between me and the bot. Whoever sits first hosts,
	 * starts and leads. Returns the bot's hand.
	 */
	int[] deal(Driver d, int table, Bot bot, boolean iLead) throws Exception {
		LobbyJobsTest.lobby(d);
		if (!iLead)
			TableJobsTest.hosts(bot, table);
		t = TableJobsTest.sit(d, table == SAM ? 2 : 1, table);
		if (iLead) {
			bot.join(table);
			// The start button is tapped only after the driver sees the bot's seat marked waiting,
			// which follows this message.
			bot.send(0x19, o -> {
				o.writeShort(1);
				o.writeByte(1);
			});
			d.until("the bot ready", () -> TableJobsTest.seatOf(d, t, bot.name).isWaiting);
			d.tap("Bắt đầu");
		} else {
			d.until("ready", () -> t.seats[0].isWaiting);
			// With the bot hosting, it sends the start itself once my seat shows waiting.
			bot.send(0x0f, o -> o.writeShort(1));
		}
		// The bot's deal message holds a count of strings, skipped, then a count of cards and one
		// byte per card; those bytes are returned as the bot's hand.
		Bot.Message m = bot.await(0x0f);
		for (int n = m.in.readByte(); n > 0; n--)
			m.in.readUTF();
		int[] hand = new int[m.in.readByte()];
		for (int i = 0; i < hand.length; i++)
			hand[i] = m.in.readByte();
		// My hand is expected to hold as many cards as the bot's; the deal counts as done when the
		// top card has no running actions and is back at scale 1, so taps land on a settled card.
		d.until("my hand", () -> t.seats[0].board.selected.size() == hand.length);
		d.until("the deal", () -> last().actions.isEmpty() && last().scaleX() == 1);
		return hand;
	}

	/**
	 * Called only after the bot has received the turn message 0x50, in the tests where the bot
	 * leads.
	 */
	static void play(Bot bot, int card) throws Exception {
		bot.send(0x04, o -> {
			o.writeShort(1);
			o.writeInt(1);
			o.writeByte(card);
		});
	}

	/**
	 * Used after each of my plays in the pile-clearing test, so the turn comes back to me.
	 */
	static void pass(Bot bot) throws Exception {
		bot.send(0x30, o -> o.writeShort(1));
	}

	/** My last card, the one no other card covers. */
	CardActor last() {
		// Cards are stacked in index order, so the top card is at the hand's size minus one.
		return t.seats[0].board.getItem(t.seats[0].board.selected.size() - 1);
	}

	/** Waits for my turn, lifts my last card and plays it; returns it. */
	int playLast(Driver d) {
		// The play button appearing is what marks my turn.
		d.until("my turn", () -> d.texts().contains("Đánh bài"));
		CardActor card = last();
		d.tap(card);
		d.tap("Đánh bài");
		// The index is read from the actor so that callers can find the same card on the pile.
		return card.cardIndex;
	}

	@Test
	public void tienLenSelectLiftsAndLowersACardAndAnEmptyPlayIsRefused() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			deal(d, TIEN_LEN, bot, true);
			// Tiến Lên's pictures: index 0 is the three.
			assertEquals(2, CardActor.cardOrder[0]);
			d.until("my turn", () -> d.texts().contains("Đánh bài"));
			// Nothing is selected yet, so the play is refused with a toast; two frames let it
			// appear.
			d.tap("Đánh bài");
			d.frames(2);
			assertEquals("Chưa chọn bài!", ShadowToast.getTextOfLatestToast());
			CardActor card = last();
			d.tap(card);
			assertArrayEquals(new int[] {card.cardIndex}, t.seats[0].board.getCheckedValues());
			// A second tap lowers the card, and an empty selection reads as null rather than an
			// empty array.
			d.tap(card);
			assertNull(t.seats[0].board.getCheckedValues());
		}
	}

	@Test
	public void tienLenPlayPutsTheCardsOnThePileAndPassesTheTurn() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			deal(d, TIEN_LEN, bot, true);
			int card = playLast(d);
			d.until("the pile", () -> t.topRow.getSelectedValues().length == 1 && t.topRow.getSelectedValues()[0] == card);
			// Tiến Lên deals 13, so one play leaves 12.
			d.until("my hand less one", () -> t.seats[0].board.selected.size() == 12);
			assertFalse(d.texts().contains("Đánh bài"));
			Bot.Message m = bot.await(0x04);
			// The bot's copy of the play starts with an int 0, then my name.
			assertEquals(0, m.in.readInt());
			assertEquals(TableJobsTest.me(), m.in.readUTF());
		}
	}

	@Test
	public void tienLenPassShowsItAndGivesTheTurnOn() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			int[] hand = deal(d, TIEN_LEN, bot, false);
			// The bot must get the turn message before it may play.
			bot.await(0x50);
			play(bot, hand[0]);
			// The bot's count of cards falls by the one played.
			d.until("the bot's play", () -> TableJobsTest.seatOf(d, t, bot.name).roundLabel.c.toString().equals("12"));
			d.until("my turn", () -> d.texts().contains("Bỏ lượt"));
			d.tap("Bỏ lượt");
			Bot.Message m = bot.await(0x30);
			assertEquals(TableJobsTest.me(), m.in.readUTF());
			// The pass message carries my name, then the bot's.
			assertEquals(bot.name, m.in.readUTF());
			d.until("passed", () -> t.seats[0].statusLabel.av && t.seats[0].statusLabel.c.toString().equals("Bỏ lượt"));
		}
	}

	@Test
	public void tienLenPileClearsWhenTheTurnComesBackAndTheEmptiedHandWins() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			deal(d, TIEN_LEN, bot, true);
			long gold = GameState.getInstance().wallet.gold;
			// Each of my 13 cards is played in turn; the bot passes after all but the last, so the
			// turn keeps coming back to me as the last to play.
			for (int n = 13; n > 0; n--) {
				int left = n;
				// n is copied because the lambda can only capture an effectively final local.
				d.until("my hand", () -> t.seats[0].board.selected.size() == left);
				playLast(d);
				bot.await(0x04);
				// After the 13th card my hand is empty and the round ends, so the bot does not
				// pass.
				if (n > 1) {
					pass(bot);
					// Back to me, who played last: the pile is cleared and I lead, offered no pass.
					d.until("the pile cleared", () -> t.cardIds == null && t.topRow.getSelectedValues().length == 0);
					assertTrue(d.actors("app.game.table2.SkipTurnButton").isEmpty());
				}
			}
			d.until("the result", () -> t.seats[0].resultIcon.av && !t.roundStarted);
			// The win adds 100 to the gold read before the first play.
			d.until("the gold won", () -> GameState.getInstance().wallet.gold == gold + 100);
		}
	}

	@Test
	public void samDeclareTakesTheFirstTurn() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			d.server.rounds.setTimes(2, 20, 10, 5, 5, 60, 3);
			deal(d, SAM, bot, true);
			d.until("the offer", () -> d.texts().containsAll(java.util.List.of("Báo sâm", "Bỏ qua")));
			d.tap("Báo sâm");
			// The bot learns of the declaration through 0xc8, which carries my name.
			assertEquals(TableJobsTest.me(), bot.await(0xc8).in.readUTF());
			// turnPending is true for the declarer here, and false in the declined test below.
			d.until("my turn", () -> ((GameTableScreen) t).turnPending && d.texts().contains("Đánh bài"));
			assertFalse(d.texts().contains("Báo sâm"));
		}
	}

	@Test
	public void samDeclinedByAllStartsTheTurnsWithNoDeclarer() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			d.server.rounds.setTimes(2, 20, 10, 5, 5, 60, 3);
			deal(d, SAM, bot, true);
			d.until("the offer", () -> d.texts().contains("Bỏ qua"));
			d.tap("Bỏ qua");
			assertFalse(d.texts().contains("Báo sâm"));
			// My skip alone does not start play: the bot declines too with a 0 byte, and then the
			// turn message names me.
			bot.send(0xc8, o -> o.writeByte(0));
			assertEquals(TableJobsTest.me(), bot.await(0x50).in.readUTF());
			d.until("my turn", () -> d.texts().contains("Đánh bài"));
			assertFalse(((GameTableScreen) t).turnPending);
		}
	}

	@Test
	public void samPlayPutsTheCardOnThePile() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			d.server.rounds.setTimes(2, 20, 10, 5, 5, 1, 3);
			deal(d, SAM, bot, true);
			int card = playLast(d);
			d.until("the pile", () -> t.topRow.getSelectedValues().length == 1 && t.topRow.getSelectedValues()[0] == card);
			// Sâm deals 10 cards, so one play leaves 9.
			d.until("my hand less one", () -> t.seats[0].board.selected.size() == 9);
			assertEquals(0, bot.await(0x04).in.readInt());
		}
	}

	@Test
	public void samPassGivesTheTurnBack() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			d.server.rounds.setTimes(2, 20, 10, 5, 5, 1, 3);
			int[] hand = deal(d, SAM, bot, false);
			bot.await(0x50);
			play(bot, hand[0]);
			d.until("my turn", () -> d.texts().contains("Bỏ lượt"));
			d.tap("Bỏ lượt");
			Bot.Message m = bot.await(0x30);
			assertEquals(TableJobsTest.me(), m.in.readUTF());
			assertEquals(bot.name, m.in.readUTF());
			// After my pass the pile is cleared and the play button goes, because the turn has
			// gone back to the bot.
			d.until("the pile cleared", () -> t.cardIds == null && !d.texts().contains("Đánh bài"));
		}
	}

	@Test
	public void aPlayTheServerRefusesBringsThePlayButtonBack() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			int[] botHand = deal(d, TIEN_LEN, bot, true);
			d.until("my turn", () -> d.texts().contains("Đánh bài"));
			// A card the bot holds is not mine to play.
			app.net.handler.PacketSender.sendBytes(new int[] {botHand[0]});
			d.until("refused", () -> "Không đánh được!".equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(d.texts().contains("Đánh bài"));
			// The refused card leaves all 13 of mine in hand.
			assertEquals(13, t.seats[0].board.selected.size());
		}
	}

	@Test
	public void cardHelpersOrderByRankThenSuitAndCompareAsSets() {
		// Tiến Lên's order: index 0 (the three) up to 12 (the two), suits in order within a rank.
		assertArrayEquals(new int[] {13, 1, 40, 12, 25}, CardUtils2.sort(new int[] {25, 1, 40, 12, 13}));
		assertArrayEquals(new int[] {7}, CardUtils2.append(null, 7));
		assertArrayEquals(new int[] {7, 3}, CardUtils2.append(new int[] {7}, 3));
		// An empty array converts to null.
		assertNull(CardUtils2.convertCards(new int[0]));
		// Order is ignored, so these two hold the same set.
		assertTrue(ArrayUtils.isSameArray(new int[] {3, 16, 29}, new int[] {29, 3, 16}));
		assertFalse(ArrayUtils.isSameArray(new int[] {3, 16}, new int[] {3, 17}));
		// null matches only null, not an empty array.
		assertFalse(ArrayUtils.isSameArray(null, new int[0]));
		assertTrue(ArrayUtils.isSameArray(null, null));
	}
}
