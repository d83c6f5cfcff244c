/*
 * Plays Xóc Đĩa at table 25 by tapping stake chips and doors, and reads labels and actors of the
 * client through reflection with get. receive feeds messages straight into the client's packet
 * handler, so a test can set the coins and the result itself. table sets the test server's dice
 * times before seating, and the local until slows the driver's polling so that the table's clock
 * keeps pace with the server's. Starting gold is 50000, and the expected balances below are worked
 * from it.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.table.GameState;
import app.table.game.BatTimer;
import app.table.game.ChoiceSelectorPanel;
import app.table.game.GameTable;
import app.table.game.ResultHistoryPanel;
import app.table.game.ScorePanel;
import app.table.game.SlotLayout;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import client.app.network.PacketHandler;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.scene.core.UiElement;

@RunWith(RobolectricTestRunner.class)
public class XocDiaTest {
	/** From the start: seated at Xóc Đĩa's first table (bet 100) with these round times (the bets end before 8 s). */
	static GameTable table(Driver d, int wait, int bet, int stop) {
		// Only the first, third and fourth times vary between the tests; the others stay fixed.
		d.server.rounds.dice.setTimes(wait, 1, bet, stop, 2, 10, 4);
		LobbyJobsTest.rooms(d, 0, " Bàn 25");
		d.tap(" Bàn 25");
		d.until(GameTable.class);
		return (GameTable) d.screen();
	}

	/** A field of an object of the client, whatever its access. */
	static Object get(Object o, String name) {
		// getDeclaredField sees only a class's own fields, so superclasses are walked up, and the
		// first class declaring the name wins.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (ReflectiveOperationException e) {
				// declared higher up
			}
		throw new AssertionError("no field " + name);
	}

	static String text(Object o, String label) {
		return ((c.a.a.ai) get(o, label)).c.toString();
	}

	static boolean shown(Object o, String actor) {
		return ((UiElement) get(o, actor)).isVisible();
	}

	/** A door's own bet as shown (the green label), and all bets on it (the white one). */
	static String own(Object door) {
		// ScorePanels keep these amounts in bonusLabel and scoreLabel; any other door keeps them
		// in bottomAmountLabel and topAmountLabel.
		return text(door, door instanceof ScorePanel ? "bonusLabel" : "bottomAmountLabel");
	}

	static String all(Object door) {
		return text(door, door instanceof ScorePanel ? "scoreLabel" : "topAmountLabel");
	}

	static long gold() {
		return GameState.getInstance().wallet.gold;
	}

	/**
	 * Waits as the driver does, but at a frame each 16 ms at most, so that the table's clock (its
	 * doors are cleared 8 s after the wait begins) keeps up with the server's and not ahead of it.
	 */
	static void until(Driver d, String what, BooleanSupplier condition) {
		d.until(what, () -> {
			try {
				// The sleep sits inside the condition, so it runs before each check; an interrupt
				// fails the test.
				Thread.sleep(14);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			return condition.getAsBoolean();
		});
	}

	static void title(Driver d, String title) {
		until(d, title, () -> d.texts().contains(title));
	}

	/** A message as if the server had sent it, through the client's packet handler. */
	static void receive(Driver d, int cmd, Bot.Payload payload) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		payload.write(new DataOutputStream(bytes));
		// dispatch is private, hence the reflection; it takes the packet and the command as an
		// int.
		Method m = PacketHandler.class.getDeclaredMethod("dispatch", Packet.class, int.class);
		m.setAccessible(true);
		// The command is cast to a byte and back, so values above 0x7f arrive negative: 0x94, for
		// example, would arrive as -108.
		m.invoke(get(NetworkManager.getInstance(), "handler"), new Packet((byte) cmd, bytes.toByteArray()), (int) (byte) cmd);
		d.frames(1);
	}

	@Test
	public void eachStakeAndAllInBetOnEvenOddAndEachCell() throws Exception {
		try (Driver d = new Driver()) {
			GameTable t = table(d, 1, 5, 1);
			ChoiceSelectorPanel c = t.choiceSelector;
			// Both the stakes and the amounts repeat their first two entries for the last two
			// cells.
			UiElement[] stakes = {c.firstChoice, c.secondChoice, c.thirdChoice, c.fourthChoice, c.firstChoice, c.secondChoice};
			Object[] doors = {t.evenPanel, t.oddPanel, t.betTypeBar.betTypeOne, t.betTypeBar.betTypeTwo, t.betTypeBar.betTypeThree,
					t.betTypeBar.betTypeFour};
			String[] amounts = {"100", "500", "1K", "5K", "100", "500"};
			title(d, "Đặt cược");
			for (int i = 0; i < doors.length; i++) {
				Object door = doors[i];
				String amount = amounts[i];
				d.tap(stakes[i]);
				d.tap((UiElement) door);
				until(d, amount, () -> own(door).equals(amount) && all(door).equals(amount));
			}
			// The bets total 100 + 500 + 1000 + 5000 + 100 + 500 = 7200, so 50000 - 7200 = 42800.
			until(d, "the gold taken", () -> gold() == 42800);
			d.tap(c.clearAllButton);
			d.tap(t.oddPanel);
			// The button selects all that is left: odd's earlier 500 plus the remaining 42800
			// gives 43300, shown as 43.3K, with gold at 0.
			until(d, "all in", () -> gold() == 0 && own(t.oddPanel).equals("43.3K"));
		}
	}

	@Test
	public void doubleThenRebetNextRoundThenCancelOwnBets() throws Exception {
		try (Driver d = new Driver()) {
			GameTable t = table(d, 1, 4, 1);
			title(d, "Đặt cược");
			d.tap(t.evenPanel);
			until(d, "the bet", () -> own(t.evenPanel).equals("100"));
			d.tap("Đặt X2");
			// Doubling makes 100 into 200, so gold is 50000 - 200 = 49800.
			until(d, "doubled", () -> own(t.evenPanel).equals("200") && gold() == 49800);
			title(d, "Nhà cái bắt đầu xóc");
			title(d, "Đặt cược");
			long before = gold();
			d.tap("Đặt Lại");
			// In the next round, rebetting repeats last round's 200 on even.
			until(d, "bet again", () -> own(t.evenPanel).equals("200") && gold() == before - 200);
			d.tap("Hủy Cược");
			// Cancelling returns the 200 and zeroes both of even's labels.
			until(d, "cancelled", () -> own(t.evenPanel).equals("0") && all(t.evenPanel).equals("0") && gold() == before);
		}
	}

	@Test
	public void bankerRefusesOddThenEvenThenGivesUp() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			GameTable t = table(d, 2, 3, 2);
			bot.join(25);
			title(d, "Chờ bắt đầu ván mới");
			// As banker, the button reads "Hủy cái" and the X2 bet is hidden.
			d.tap("Làm cái");
			title(d, "Hủy cái");
			assertFalse(d.texts().contains("Đặt X2"));
			Object[] refused = {t.oddPanel, t.evenPanel};
			String[] buttons = {"Hủy Lẻ", "Hủy Chẵn"}, toasts = {"Nhà cái hủy của lẻ", "Nhà cái hủy của chẵn"};
			for (int i = 0; i < 2; i++) {
				title(d, "Đặt cược");
				for (int door = 0; door < 2; door++) {
					int k = door;
					// The bot bets 100 on each of doors 0 and 1; k is copied for the lambda.
					bot.send(0x94, o -> {
						o.writeByte(k);
						o.writeLong(100);
					});
				}
				until(d, "the bets", () -> all(t.evenPanel).equals("100") && all(t.oddPanel).equals("100"));
				title(d, "Nhà Cái Ngừng Nhận Cược");
				d.tap(buttons[i]);
				title(d, toasts[i]);
				Object door = refused[i];
				// Only after betting stops may the banker refuse a door, odd in the first round
				// and even in the second; the refused door's total falls back to 0.
				until(d, "given back", () -> all(door).equals("0"));
			}
			title(d, "Chờ bắt đầu ván mới");
			d.tap("Hủy cái");
			title(d, "Làm cái");
			assertTrue(d.texts().contains("Đặt X2"));
		}
	}

	@Test
	public void aRoundWaitsShakesTakesBetsOpensTheBowlPaysAndAddsToTheHistory() throws Exception {
		try (Driver d = new Driver()) {
			GameTable t = table(d, 1, 3, 1);
			title(d, "Chờ bắt đầu ván mới");
			title(d, "Nhà cái bắt đầu xóc");
			title(d, "Đặt cược");
			d.tap(t.choiceSelector.secondChoice);
			d.tap(t.evenPanel);
			d.tap(t.choiceSelector.firstChoice);
			d.tap(t.betTypeBar.betTypeOne);
			// 500 on even and 100 on the first cell leave 50000 - 600 = 49400.
			until(d, "the bets", () -> gold() == 49400);
			Object plate = get(t, "slotLayout");
			BatTimer bowl = (BatTimer) get(plate, "bowl");
			until(d, "the bowl lifted", () -> bowl.posY == 500);
			int reds = ((SlotLayout) plate).redCount;
			// Even pays +500 or loses the 500; the first cell, four red, pays +1000 or loses its
			// 100. With four reds, net is 1500; with one red, net is -600, leaving 49400.
			long net = (reds % 2 == 0 ? 500 : -500) + (reds == 4 ? 1000 : -100);
			String payout = (net > 0 ? "+" : "-") + GameState.formatNumber(Math.abs(net));
			until(d, payout, () -> d.texts().contains(payout) && gold() == 50000 + net);
			ResultHistoryPanel history = (ResultHistoryPanel) get(t, "historyPanel");
			// Only the first history cell is shown, so one round is recorded.
			until(d, "the history", () -> history.cells[0].isVisible() && !history.cells[1].isVisible());
			assertEquals(reds % 2 == 0 ? "1" : "0", history.bigZeroLabel.c.toString());
			assertEquals(reds % 2 == 0 ? "0" : "1", history.zeroCountLabel.c.toString());
		}
	}

	@Test
	public void theBowlShowsTheRedCoinsAndTheResultTheDoorsWon() throws Exception {
		try (Driver d = new Driver()) {
			GameTable t = table(d, 60, 3, 1);
			Object plate = get(t, "slotLayout");
			ScorePanel[] cells = {t.betTypeBar.betTypeOne, t.betTypeBar.betTypeTwo, t.betTypeBar.betTypeThree, t.betTypeBar.betTypeFour};
			// Red coins, then the side (0 even, 1 odd) and the cell won (2 four red, 3 four white, 4 three red, 5 three white).
			int[][] rolls = {{4, 0, 2}, {0, 0, 3}, {3, 1, 4}, {1, 1, 5}, {2, 0, 0}};
			for (int[] roll : rolls) {
				receive(d, 0x66, o -> o.writeInt(roll[0]));
				int reds = 0;
				for (Object coin : (Object[]) get(plate, "slots"))
					reds += get(coin, "region") == get(plate, "doRegion") ? 1 : 0;
				assertEquals(roll[0], reds);
				receive(d, 0x67, o -> {
					o.writeByte(roll[1]);
					o.writeByte(roll[2]);
					o.writeByte(0);
				});
				assertEquals(roll[1] == 0, shown(t.evenPanel, "highlight"));
				assertEquals(roll[1] == 1, shown(t.oddPanel, "highlight"));
				for (int k = 0; k < 4; k++)
					assertEquals(k + 2 == roll[2], shown(cells[k], "winBanner"));
			}
		}
	}
}
