package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.table.GameState;
import app.game.table2.ArrangeScreen;
import app.game.table2.BetTable;
import app.util.ArrayUtils;
import app.util.CardUtils;
import c.a.a.bj;
import c.a.a.bm;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.scene.core.UiElement;

/** Mậu Binh at table 10 and Ba Cây at table 13 from the start, with the bot for a second player. */
@RunWith(RobolectricTestRunner.class)
public class MauBinhBaCayTest {
	/** A point of an actor (fractions of its size) on the stage, through the scales of its parents. */
	static float[] at(UiElement actor, float fx, float fy) {
		float x = actor.width * fx, y = actor.height * fy;
		for (UiElement a = actor; a.as != null; a = a.as) {
			x = a.x + a.originX + (x - a.originX) * a.scaleX;
			y = a.y + a.originY + (y - a.originY) * a.scaleY;
		}
		return new float[] {x, y};
	}

	static void tap(Driver d, UiElement actor, float fx, float fy) {
		float[] a = at(actor, fx, fy);
		actor.getStage().touchDown(a[0], a[1], 0, 0);
		actor.getStage().touchUp(a[0], a[1], 0, 0);
		d.frames(1);
	}

	/** Drags a card onto another. The drag starts once the touch leaves the tap square: a short first step, the drop offset by it. */
	static void drag(Driver d, UiElement from, UiElement to) {
		float[] a = at(from, .5f, .5f), b = at(to, .5f, .5f);
		bm stage = from.getStage();
		stage.touchDown(a[0], a[1], 0, 0);
		stage.touchDragged(a[0], a[1] - 16, 0);
		stage.touchDragged(b[0], b[1] - 16, 0);
		stage.touchUp(b[0], b[1] - 16, 0, 0);
		d.frames(1);
	}

	/** The own cards of a round start the bot receives (0x0F: byte n, n names, the cards). */
	static int[] dealt(Bot bot) throws Exception {
		Bot.Message m = bot.await(0x0f);
		for (int n = m.in.readByte(); n > 0; n--)
			m.in.readUTF();
		int[] cards = new int[m.in.readByte()];
		for (int i = 0; i < cards.length; i++)
			cards[i] = m.in.readByte();
		return cards;
	}

	static List<Integer> row(ArrangeScreen t, int seat, int row) {
		return t.seats[seat].spareBoards[row].selected;
	}

	/** Mậu Binh with the bot; seed 1. Returns the bot's 13 cards. */
	static int[] mauBinh(Driver d, Bot bot) throws Exception {
		d.server.rounds.setSeed(1);
		d.server.rounds.setTimes(1, 20, 30, 5, 5, 5, 3);
		LobbyJobsTest.rooms(d, 7, " Bàn 10");
		d.tap(" Bàn 10");
		d.until(ArrangeScreen.class);
		bot.join(10);
		int[] hand = dealt(bot);
		d.until("the rows dealt", () -> d.texts().contains("Xếp xong"));
		d.frames(60);
		return hand;
	}

	/** Swaps the first card of the front row with the first of the back row, by a drag. */
	static void swap(Driver d, ArrangeScreen t) {
		int front = row(t, 0, 0).get(0), back = row(t, 0, 2).get(0);
		List<Integer> middle = List.copyOf(row(t, 0, 1));
		drag(d, t.seats[0].spareBoards[0].getItem(0), t.seats[0].spareBoards[2].getItem(0));
		assertEquals(back, (int) row(t, 0, 0).get(0));
		assertEquals(front, (int) row(t, 0, 2).get(0));
		assertEquals(middle, row(t, 0, 1));
	}

	static void finish(Driver d, Bot bot) throws Exception {
		d.tap("Xếp xong");
		d.until("the rows sent", () -> d.texts().contains("Xếp lại"));
		assertEquals(GameState.getInstance().wallet.name, bot.await(0xa5).in.readUTF());
	}

	@Test
	public void dragSwapsACardBetweenRows() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			mauBinh(d, bot);
			swap(d, (ArrangeScreen) d.screen());
		}
	}

	@Test
	public void finishSortsTheRowsAndSendsThem() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			mauBinh(d, bot);
			ArrangeScreen t = (ArrangeScreen) d.screen();
			finish(d, bot);
			for (int r = 0; r < 3; r++)
				for (int i = 1; i < row(t, 0, r).size(); i++)
					assertTrue(ArrayUtils.rankOf(row(t, 0, r).get(i - 1)) <= ArrayUtils.rankOf(row(t, 0, r).get(i)));
			assertFalse(d.texts().contains("Xếp xong"));
		}
	}

	@Test
	public void arrangeAgainReopensTheRowsAndFinishSendsThemAgain() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			mauBinh(d, bot);
			ArrangeScreen t = (ArrangeScreen) d.screen();
			finish(d, bot);
			d.tap("Xếp lại");
			d.until("the rows open again", () -> d.texts().contains("Xếp xong"));
			d.frames(30);
			swap(d, t);
			finish(d, bot);
		}
	}

	@Test
	public void resultShowsTheOtherRowsAndSettlesTheMoney() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			int[] hand = mauBinh(d, bot);
			ArrangeScreen t = (ArrangeScreen) d.screen();
			bot.send(0xa5, o -> {
				o.writeInt(13);
				for (int c : hand)
					o.writeByte(c);
			});
			d.tap("Xếp xong");
			// The server's rows as sent: back (cards 0-4), middle (5-9), front (10-12); the own rows win two of three.
			d.until("the result", () -> d.texts().containsAll(Arrays.asList("50,100", "49,900")));
			assertEquals(Arrays.asList(hand[10], hand[11], hand[12]), row(t, 1, 0));
			assertEquals(Arrays.asList(hand[5], hand[6], hand[7], hand[8], hand[9]), row(t, 1, 1));
			assertEquals(Arrays.asList(hand[0], hand[1], hand[2], hand[3], hand[4]), row(t, 1, 2));
		}
	}

	/** The jar (a foul arrangement) as CardSwapDragListener, ReplayButton and SeatUpdateTask test the back, middle and front rows. */
	static boolean jar(int[] back, int[] middle, int[] front) {
		return CardUtils.isStronger(middle, back) || CardUtils.isStronger(front, middle) || CardUtils.isStronger(front, back);
	}

	/** Mậu Binh's card order: index 0 is the 3, 8 the jack, 11 the ace, 12 the 2; a card is suit * 13 + index. */
	@Test
	public void rowsOutOfOrderShowTheJar() {
		int[] twoPairs = {5, 18, 2, 15, 9}, pairOfThrees = {0, 13, 4, 19, 23}, aceHigh = {11, 7, 1};
		assertFalse(jar(twoPairs, pairOfThrees, aceHigh));
		assertTrue(jar(pairOfThrees, twoPairs, aceHigh));
		assertTrue(jar(twoPairs, pairOfThrees, new int[] {11, 24, 1}));
		// The front row's three cards against the first three that decide the middle row: a tie is in order, a higher kicker is not.
		assertFalse(jar(twoPairs, pairOfThrees, new int[] {26, 39, 23}));
		assertTrue(jar(twoPairs, pairOfThrees, new int[] {26, 39, 11}));
	}

	/** Ba Cây: the bot sits first and is the host, the own player bets against it; seed 1. */
	static BetTable baCay(Driver d, Bot bot) throws Exception {
		d.server.rounds.setSeed(1);
		d.server.rounds.setTimes(1, 20, 30, 5, 4, 5, 3);
		bot.join(13);
		LobbyJobsTest.rooms(d, 8, " Bàn 13");
		d.tap(" Bàn 13");
		d.until(BetTable.class);
		d.until("the bets open", () -> d.texts().contains("Đặt Cược"));
		return (BetTable) d.screen();
	}

	@Test
	public void placeOpensThePanelAndChooseBetsItsAmount() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			BetTable t = baCay(d, bot);
			d.tap("Đặt Cược");
			// The slider starts at the table's bet and ends at the lower of the own and the host's 50,000.
			d.until("the panel", () -> d.texts().containsAll(Arrays.asList("Chọn", "100")));
			bj slider = d.find(bj.class);
			assertEquals(50000, slider.max, 0);
			// Above "Chọn", which overlaps its lower part.
			tap(d, slider, .5f, .9f);
			d.until("the amount", () -> d.texts().contains("25,050"));
			d.tap("Chọn");
			Bot.Message m = bot.await(0x3b);
			assertEquals(1, m.in.readByte());
			assertEquals(GameState.getInstance().wallet.name, m.in.readUTF());
			assertEquals(25050, m.in.readLong());
			assertFalse(d.texts().contains("Chọn") || d.texts().contains("Đặt Cược"));
			d.until("the bet on the seat", () -> t.seats[0].emoteEffect.amount == 25050 && d.texts().contains("25K"));
		}
	}

	@Test
	public void theOwnHostGetsNoBetButtonsAndTheBetsAddUpOnItsSeat() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			d.server.rounds.setTimes(3, 20, 30, 5, 4, 5, 3);
			LobbyJobsTest.rooms(d, 8, " Bàn 13");
			d.tap(" Bàn 13");
			d.until(BetTable.class);
			BetTable t = (BetTable) d.screen();
			bot.join(13);
			bot.await(0x5b);
			bot.send(0x3b, o -> o.writeLong(300));
			d.until("the bet on both seats", () -> t.seats[t.seatIndex(bot.name)].emoteEffect.amount == 300 && t.seats[0].emoteEffect.amount == 300);
			assertTrue(t.seats[0].highlighted);
			assertFalse(d.texts().contains("Đặt Cược"));
		}
	}

	@Test
	public void closeHidesThePanelAndDropIsAnswered() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			baCay(d, bot);
			d.tap("Đặt Cược");
			d.until("the panel", () -> d.texts().contains("Chọn"));
			d.tap(d.actor("app.game.table2.CloseBetButton"));
			assertFalse(d.texts().contains("Chọn"));
			// The drop hides the bet buttons until the server's answer shows them again.
			UiElement drop = d.find("Bỏ Cược");
			float[] p = at(drop, .5f, .5f);
			drop.getStage().touchDown(p[0], p[1], 0, 0);
			drop.getStage().touchUp(p[0], p[1], 0, 0);
			assertFalse(d.texts().contains("Bỏ Cược") || d.texts().contains("Đặt Cược"));
			d.until("the answer", () -> d.texts().containsAll(Arrays.asList("Bỏ Cược", "Đặt Cược")));
		}
	}

	@Test
	public void openingTheCardsShowsThemAndTheirPoints() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			BetTable t = baCay(d, bot);
			d.until("the cards dealt", () -> d.texts().contains("Nặn bài"));
			d.frames(30);
			for (int i = 0; i < 3; i++)
				tap(d, t.seats[0].board.getItem(i), .5f, .5f);
			// 7 + 3 + 4 points.
			d.until("the points", () -> d.texts().contains("4 điểm"));
			assertEquals(Arrays.asList(32, 28, 29), t.seats[0].backupBoard.selected);
			assertFalse(t.seats[0].board.getItem(2).isVisible());
		}
	}

	@Test
	public void resultShowsTheHandsAndPaysTheBet() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			BetTable t = baCay(d, bot);
			// Seed 21 deals the host 7 + 2 + K (9 points), the own player 7 + 4 + 9: a total ending in 0, 10 points.
			d.server.rounds.setSeed(21);
			d.tap("Đặt Cược");
			d.until("the panel", () -> d.texts().contains("Chọn"));
			d.tap("Chọn");
			int[] hand = dealt(bot);
			// The own 10 points beat the host's 9: the bet of 100 is won.
			d.until("the result", () -> d.texts().containsAll(Arrays.asList("10 điểm", "9 điểm", "50,100", "49,900")));
			assertEquals(Arrays.asList(hand[0], hand[1], hand[2]), t.seats[t.seatIndex(bot.name)].board.selected);
		}
	}

	/** Ba Cây's points as the squeeze counts them (index 0 the ace, 9 the ten, 10 to 12 the faces). */
	@Test
	public void threeCardPointsAsTheSqueezeCountsThem() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			BetTable t = baCay(d, bot);
			d.until("the cards dealt", () -> d.texts().contains("Nặn bài"));
			d.frames(30);
			for (int i = 0; i < 3; i++)
				tap(d, t.seats[0].board.getItem(i), .5f, .5f);
			int[][] hands = {{0, 13, 26}, {10, 11, 12}, {0, 1, 2}, {9, 8, 7}};
			String[] points = {"Sáp", "10 điểm", "6 điểm", "7 điểm"};
			for (int i = 0; i < hands.length; i++) {
				// The last card squeezed again over another hand.
				t.seats[0].backupBoard.setSelected(hands[i]);
				t.seats[0].board.getItem(2).setVisible(true);
				tap(d, t.seats[0].board.getItem(2), .5f, .5f);
				d.frames(1);
				assertEquals(points[i], t.seats[0].statusLabel.c.toString());
			}
		}
	}
}
