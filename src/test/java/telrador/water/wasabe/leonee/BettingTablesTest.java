package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.ui.ToggleButton;
import app.game.betting.BettingTable;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.HandRules;
import app.hud.MoveInfo;
import c.a.a.bj;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.scene.core.UiElement;

@RunWith(RobolectricTestRunner.class)
public class BettingTablesTest {
	/** Xì Tố and Poker: the lobby button and a table (bet 100, 2,000 chips brought) of each. */
	static final int[][] TABLES = { { 5, 7 }, { 4, 22 } };

	/** From the start: seated at the table, the buy-in taken; no round starts while alone. */
	static BettingTable seat(Driver d, int[] game) {
		d.server.rounds.setTimes(600, 20, 10, 5, 5, 5, 1);
		d.server.rounds.setSeed(game[1]);
		LobbyJobsTest.rooms(d, game[0], " Bàn " + game[1]);
		d.tap(" Bàn " + game[1]);
		d.until("the buy-in", () -> d.game.table.dungeonPanel.visible);
		d.frames(30);
		d.find(bj.class).setValue(2000);
		d.tap(d.actor("app.ui.popup.WithdrawActionButton"));
		d.until(BettingTable.class);
		return (BettingTable) d.screen();
	}

	/** Seated, then a second player sits down: the round starts at once, the own turn first. */
	static Bot round(Driver d, int[] game) throws Exception {
		seat(d, game);
		d.server.rounds.startSeconds = 0;
		Bot bot = new Bot(d.server.getPort(), "bot");
		bot.join(game[1]);
		myTurn(d);
		return bot;
	}

	static BettingTable table(Driver d) {
		return (BettingTable) d.screen();
	}

	/** Waits until the turn is the own one and fold, check or call can be tapped. */
	static void myTurn(Driver d) {
		d.until("the own turn", () -> GameState.getInstance().wallet.name.equals(table(d).activePlayer)
				&& !((ToggleButton) d.find("Bỏ").as).isSelected());
		d.frames(2);
	}

	/** The cards known face up on the own seat and the board. */
	static int known(BettingTable t) {
		int n = 0;
		for (int c : t.seats[0].board.getAllValues())
			n += c >= 0 && c < 52 ? 1 : 0;
		for (int c : t.handRow == null ? new int[0] : t.handRow.getAllValues())
			n += c >= 0 && c < 52 ? 1 : 0;
		return n;
	}

	static String status(PlayerSeat seat) {
		return seat.statusLabel.c.toString();
	}

	/** The second player raises by the amount, or checks or calls (0). */
	static void botBets(Bot bot, long raise) throws Exception {
		bot.send(raise > 0 ? 0x3b : 0x3c, o -> {
			if (raise > 0) {
				o.writeInt(-99);
				o.writeLong(raise);
			} else
				o.writeShort(1);
		});
	}

	@Test
	public void liengSqueezeOpensTheOwnCardsWithTheHandName() throws Exception {
		try (Driver d = new Driver(); Bot bot = round(d, new int[] { 6, 16 })) {
			PlayerSeat me = table(d).seats[0];
			assertEquals("[52, 52, 52]", Arrays.toString(me.board.getAllValues()));
			d.frames(60);
			for (int i = 0; i < 3; i++) {
				UiElement card = me.board.getItem(i);
				float x = card.width / 2, y = card.height / 2;
				for (UiElement a = card; a.as != null; a = a.as) {
					x += a.x;
					y += a.y;
				}
				card.getStage().touchDown(x, y, 0, 0);
				card.getStage().touchDragged(x, y + 200, 0);
				card.getStage().touchUp(x, y + 200, 0, 0);
			}
			d.until("the cards", () -> known(table(d)) == 3);
			String name = HandRules.evaluate(me.board.getAllValues());
			d.until(name, () -> d.texts().contains(name));
			assertEquals(name, status(me));
		}
	}

	@Test
	public void liengBetRaisesTwiceTheBaseBetAndTheResultShowsTheHands() throws Exception {
		try (Driver d = new Driver(); Bot bot = round(d, new int[] { 6, 16 })) {
			BettingTable t = table(d);
			assertTrue(d.texts().contains("Mức cược:\n100 Gold"));
			d.tap("Tố");
			d.tap("TỐ");
			Bot.Message raise = bot.await(0x3b);
			raise.in.readLong();
			raise.in.readLong();
			assertEquals(200, raise.in.readLong());
			d.until("the bet", () -> t.seats[0].emoteEffect.amount == 200 && "Tố".equals(status(t.seats[0])));
			botBets(bot, 0);
			PlayerSeat other = t.seats[t.seatIndex(bot.name)];
			d.until("the other hand", () -> other.board.getAllValues()[0] != 52);
			assertEquals(HandRules.evaluate(other.board.getAllValues()), status(other));
			// Each bet's chips are shown as it is made: the result adds the pot of 400 to the winner's.
			d.until("the result", () -> d.texts().contains("+400"));
		}
	}

	@Test
	public void foldGivesTheRoundToTheOtherPlayer() throws Exception {
		for (int[] game : TABLES)
			try (Driver d = new Driver(); Bot bot = round(d, game)) {
				BettingTable t = table(d);
				d.tap("Bỏ");
				bot.await(0x30);
				d.until("the fold", () -> "Bỏ".equals(status(t.seats[0])) && !d.texts().contains("Xem"));
				d.until("the result", () -> !t.roundStarted);
				assertTrue(d.texts().contains("Rút Tiền"));
			}
	}

	@Test
	public void checkAndCallLeadToTheShowdownWhereThePotIsPaid() throws Exception {
		for (int[] game : TABLES)
			try (Driver d = new Driver(); Bot bot = round(d, game)) {
				BettingTable t = table(d);
				d.tap("Xem");
				bot.await(0x3c);
				d.until("the check", () -> "Xem".equals(status(t.seats[0])));
				botBets(bot, 300);
				d.until("the call", () -> d.texts().contains("Theo 300"));
				myTurn(d);
				int seen = known(t);
				d.tap("Theo 300");
				for (int street = 1; street <= 3; street++) {
					int before = seen;
					d.until("the cards dealt", () -> known(t) > before);
					if (street == 1)
						d.until("the pot", () -> t.pots[0].amount == 600 && t.seats[0].emoteEffect.amount == 0);
					myTurn(d);
					seen = known(t);
					d.tap("Xem");
					bot.await(0x3c);
					botBets(bot, 0);
				}
				PlayerSeat other = t.seats[t.seatIndex(bot.name)];
				d.until("the other hand", () -> other.board.getAllValues()[0] != 52);
				d.until("the pot paid", () -> t.pots[0].amount == 0);
				d.until("the result", () -> Math.abs(t.seats[0].currentScore - 2000) == 300
						&& t.seats[0].currentScore + other.currentScore == 4000);
				d.until("the pot shown won", () -> d.texts().contains("+600"));
			}
	}

	@Test
	public void anAllInPlayerIsNotAskedAgainAndTheUncalledBetGoesBack() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			BettingTable t = seat(d, TABLES[1]);
			// Seed 16: the own cards beat the bot's.
			d.server.rounds.setSeed(16);
			d.server.rounds.startSeconds = 0;
			bot.join(TABLES[1][1]);
			myTurn(d);
			// The bot brings 1,000 more chips and raises 2,500; the own 2,000 go all in.
			bot.send(0x9f, o -> o.writeLong(1000));
			d.tap("Xem");
			bot.await(0x3c);
			botBets(bot, 2500);
			d.until("all in", () -> d.texts().contains("Tất tay"));
			myTurn(d);
			d.tap("Tất tay");
			// On the next streets the own turn passes by itself; the bot checks.
			for (int street = 1; street <= 3; street++) {
				int board = 4 + street;
				d.until("the bot's turn", () -> known(t) == board && bot.name.equals(t.activePlayer));
				botBets(bot, 0);
			}
			// The pot of 4,000 is won; the bot's uncalled 500 goes back to it.
			PlayerSeat other = t.seats[t.seatIndex(bot.name)];
			d.until("the result", () -> t.seats[0].currentScore == 4000 && other.currentScore == 1000);
		}
	}

	@Test
	public void raiseWithTheSliderPutsTheCallAndTheRaiseOnce() throws Exception {
		for (int[] game : TABLES)
			try (Driver d = new Driver(); Bot bot = round(d, game)) {
				BettingTable t = table(d);
				d.tap("Xem");
				bot.await(0x3c);
				botBets(bot, 300);
				bot.await(0x3b);
				d.until("the call", () -> d.texts().contains("Theo 300"));
				myTurn(d);
				d.tap("Tố");
				d.until("the raise panel", () -> d.texts().contains("Tố Tăng Tiền Cược"));
				d.tap(d.actor("app.game.betting.CloseButton"));
				d.until("the panel closed", () -> !d.texts().contains("Tố Tăng Tiền Cược"));
				// The side button keeps its label "Đồng ý" and opens the panel again.
				d.tap("Đồng ý");
				bj slider = d.find(bj.class);
				// The slider counts the call (300) with the raise: at least the last raise, at most all the chips.
				assertEquals(600, slider.a, 0);
				assertEquals(2000, slider.max, 0);
				assertTrue(d.texts().contains("600"));
				slider.setValue(1234);
				d.frames(2);
				// The raise 934 is rounded up to 940.
				assertEquals(940, GameState.getInstance().raiseAmount);
				assertTrue(d.texts().contains("1,240"));
				d.tap("TỐ");
				Bot.Message raise = bot.await(0x3b);
				raise.in.readLong();
				assertEquals(1240, raise.in.readLong());
				assertEquals(1240, raise.in.readLong());
				d.until("the bet", () -> t.seats[0].emoteEffect.amount == 1240 && !d.texts().contains("TỐ"));
			}
	}

	@Test
	public void withdrawBringsMoreChipsFromTheGold() throws Exception {
		for (int[] game : TABLES)
			try (Driver d = new Driver()) {
				BettingTable t = seat(d, game);
				d.until("the chips", () -> t.seats[0].currentScore == 2000);
				d.tap("Rút Tiền");
				d.until("the popup", () -> d.game.table.dungeonPanel.visible);
				d.frames(30);
				d.find(bj.class).setValue(1000);
				d.tap(d.actor("app.ui.popup.WithdrawActionButton"));
				d.until("more chips", () -> t.seats[0].currentScore == 3000 && d.texts().contains("3,000"));
				// The money of a player who has left touches neither the own chips nor the own gold.
				long gold = GameState.getInstance().wallet.gold;
				XocDiaTest.receive(d, 0x96, o -> {
					o.writeByte(1);
					o.writeUTF("gone");
					o.writeLong(1);
					o.writeLong(1);
					o.writeBoolean(false);
				});
				assertEquals(3000, t.seats[0].currentScore);
				assertEquals(gold, GameState.getInstance().wallet.gold);
			}
	}

	@Test
	public void sidePotsSplitAtTheSmallestBetAndArePaidToTheirOwnWinners() throws Exception {
		try (Driver d = new Driver()) {
			BettingTable t = seat(d, TABLES[0]);
			d.until("the chips", () -> t.seats[0].currentScore == 2000);
			d.frames(30);
			String[] names = { t.seats[0].userId, "b", "c" };
			long[] bets = { 100, 300, 50 };
			for (int i = 0; i < 3; i++) {
				t.seats[i].userId = names[i];
				t.seats[i].setFinished(i < 2);
				t.seats[i].setEffectTime(bets[i]);
			}
			t.clearEffects();
			d.until("the pots", () -> t.pots[0].amount == 250 && t.pots[1].amount == 200);
			assertTrue(t.pots[0].hasPlayer("c") && t.pots[0].hasPlayer("b") && !t.pots[1].hasPlayer(names[0]));
			assertEquals(0, t.mainPot.amount);
			// The first two tie: each takes half of the main pot, the second also the side pot.
			Vector<MoveInfo> moves = new Vector<>();
			for (int i = 0; i < 2; i++) {
				moves.add(new MoveInfo());
				moves.get(i).playerName = names[i];
				moves.get(i).rank = 1;
				moves.get(i).winAmount = 1;
			}
			GameState.getInstance().pendingPackets = moves;
			t.applyResult(moves.get(0));
			assertEquals(125, t.pots[0].amount);
			assertEquals(200, t.pots[1].amount);
			t.applyResult(moves.get(1));
			assertEquals(0, t.pots[0].amount + t.pots[1].amount);
		}
	}
}
