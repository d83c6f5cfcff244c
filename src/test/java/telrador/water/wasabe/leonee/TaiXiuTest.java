/*
 * Tests the Tài Xỉu overlay that opens over the lobby, working it through Driver taps and through
 * server messages injected with XocDiaTest.receive. open sets the dice round's times on the test
 * server, enters the lobby and taps button 9, then calls opened. opened waits until the pokerTable
 * holding the TaiXiuScreen is visible and its left player count reads (0), then lets 30 frames
 * pass. The get, text and gold helpers come from XocDiaTest.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telrador.water.wasabe.leonee.XocDiaTest.get;
import static telrador.water.wasabe.leonee.XocDiaTest.gold;
import static telrador.water.wasabe.leonee.XocDiaTest.text;

import app.game.table.GameState;
import app.poker.ui.ChipActor;
import app.poker.ui.TaiXiuScreen;
import c.a.a.bm;
import java.util.Arrays;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.scene.core.UiElement;

@RunWith(RobolectricTestRunner.class)
public class TaiXiuTest {
	/** From the start: the lobby's Tài Xỉu seat opens the game, whose state the server sends. */
	static TaiXiuScreen open(Driver d, int betSeconds) {
		// Only the sixth value, the betting seconds, changes between tests: 60 leaves time to use
		// the controls, while 4 lets a whole round finish inside a test.
		d.server.rounds.dice.setTimes(2, 2, 5, 2, 3, betSeconds, 6);
		LobbyJobsTest.lobby(d);
		d.tap(LobbyJobsTest.seat(d, 9));
		return opened(d);
	}

	static TaiXiuScreen opened(Driver d) {
		TaiXiuScreen s = (TaiXiuScreen) d.game.table.pokerTable.content;
		d.until("the session", () -> d.game.table.pokerTable.visible && s.leftPlayerCountLabel.c.toString().equals("(0)"));
		d.frames(30);
		return s;
	}

	static String amount(TaiXiuScreen s) {
		return text(s, "betAmountLabel");
	}

	static void tap(Driver d, String listener) {
		d.tap(d.actor("app.poker.ui." + listener));
	}

	@Test
	public void floatingButtonDragsToTheNearestEdgeAndATapOpensTheGame() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			UiElement button = d.actor("app.poker.ui.TaixiuButtonWidget");
			bm stage = button.getStage();
			stage.touchDown(button.x + button.width / 2, button.y + button.height / 2, 0, 0);
			stage.touchDragged(400, 300, 0);
			stage.touchDragged(700, 300, 0);
			stage.touchUp(700, 300, 0, 0);
			d.frames(30);
			// The drag ends at x 700, which the asserts treat as nearer the right edge at 960, so
			// the button snaps to 960 minus its width with its centre kept at y 300.
			assertEquals(960 - button.width, button.x, 0.5f);
			assertEquals(300 - button.height / 2, button.y, 0.5f);
			// The drag alone must not open the game; only the tap that follows it does.
			assertFalse(d.game.table.pokerTable.visible);
			d.tap(button);
			opened(d);
		}
	}

	@Test
	public void chipsDoubleClearAndTheKeypadSetTheAmount() throws Exception {
		try (Driver d = new Driver()) {
			TaiXiuScreen s = open(d, 60);
			// Each chip adds to the amount: 1000, then 11000, 111000, 611000, 1611000, and x2
			// doubles that to 3222000.
			String[][] taps = {{"+1000", "1000"}, {"+10K", "11000"}, {"+100K", "111000"}, {"+500K", "611000"}, {"+1M", "1611000"},
					{"x2", "3222000"}};
			for (String[] tap : taps) {
				d.tap(tap[0]);
				assertEquals(tap[1], amount(s));
			}
			tap(d, "ClearButton");
			assertEquals("0", amount(s));
			// BetConfirmListener opens the keypad; 5, 0, 0 and then delete leave 50, and Done
			// writes it into the amount and closes the keypad.
			tap(d, "BetConfirmListener");
			for (String key : new String[] {"5", "0", "0"})
				d.tap(key);
			tap(d, "KeypadDeleteListener");
			tap(d, "KeypadDoneListener");
			assertEquals("50", amount(s));
			assertFalse(d.texts().contains("Done"));
			tap(d, "BetConfirmListener");
			// The keypad reopens showing 50, and typing 7 makes 507, but hiding it without Done
			// throws the edit away, so the amount stays 50.
			d.tap("7");
			assertTrue(d.texts().contains("507"));
			tap(d, "KeypadHideListener");
			assertEquals("50", amount(s));
			assertFalse(d.texts().contains("Done"));
		}
	}

	@Test
	public void betTaiAndXiuThenTheDicePayAndTheHistoryAndTheSessionShowTheBets() throws Exception {
		try (Driver d = new Driver()) {
			TaiXiuScreen s = open(d, 4);
			d.tap("+1000");
			// The placeholder strip is narrower than its 17 chips, so Xỉu's button covers the middle of Tài's.
			UiElement tai = d.actor("app.poker.ui.TaiBetButton");
			// Starts 10 in from Tài's left edge at half its height and adds the offset of every
			// element reached through as, giving a touch point on Tài that Xỉu does not cover.
			float x = 10, y = tai.height / 2;
			for (UiElement a = tai; a.as != null; a = a.as) {
				x += a.x;
				y += a.y;
			}
			tai.getStage().touchDown(x, y, 0, 0);
			tai.getStage().touchUp(x, y, 0, 0);
			d.until("Tài", () -> s.taiBet100kLabel.c.toString().equals("1,000") && s.taiBet300kLabel.c.toString().equals("1,000"));
			tap(d, "XiuBetButton");
			d.until("Xỉu", () -> s.xiuBet200kLabel.c.toString().equals("1,000") && s.xiuBet400kLabel.c.toString().equals("1,000"));
			// Gold starts at 50000 as the later check shows: two bets of 1,000 take it to 48000,
			// and the +2,000 payout brings it back to 50000.
			d.until("the bets taken", () -> gold() == 48000);
			d.until("the payout", () -> d.texts().contains("+2,000 Gold") && gold() == 50000);
			d.until("the dice", () -> s.resultPanel.isVisible());
			int sum = Integer.parseInt(s.resultPanel.amountLabel.c.toString());
			tap(d, "HistoryButton");
			d.until("the history", () -> d.game.table.historyPage.visible);
			d.frames(30);
			// A sum above 10 is Tài and any other sum is Xỉu, so a roll of 11 is listed as Tài 11
			// and a roll of 10 as Xỉu 10.
			String rolled = (sum > 10 ? "Tài " : "Xỉu ") + sum;
			assertTrue(d.texts().containsAll(Arrays.asList(rolled, "Tài", "Xỉu", "1,000", "2,000")));
			tap(d, "HistoryCloseButton");
			d.until("the history closed", () -> !d.game.table.historyPage.visible);
			// The chip at betArea.selectedIndex belongs to the session just played, and its value
			// is the number shown after Phiên.
			ChipActor chip = ((ChipActor[]) get(s.betArea, "chipSlots"))[s.betArea.selectedIndex];
			d.tap(chip);
			d.until("the session", () -> d.game.table.resultPage.visible);
			d.frames(30);
			String name = GameState.getInstance().wallet.name;
			assertTrue(d.texts().containsAll(Arrays.asList("Phiên " + chip.value, String.valueOf(sum), name, "1,000")));
			tap(d, "ReportCloseButton");
			d.until("the session closed", () -> !d.game.table.resultPage.visible);
		}
	}

	@Test
	public void helpShowsTheRulesAndCloseLeavesTheGame() throws Exception {
		try (Driver d = new Driver()) {
			open(d, 60);
			tap(d, "HelpButton");
			d.until("the rules", () -> d.game.table.gameTableAlt.visible);
			d.frames(30);
			assertTrue(d.texts().stream().anyMatch(t -> t.startsWith("Bước 1: Chọn nút Dự đoán Tài hoặc Xỉu")));
			tap(d, "RulesCloseButton");
			d.until("the rules closed", () -> !d.game.table.gameTableAlt.visible);
			tap(d, "CloseButton");
			// The dice round's watchers set must become empty, which shows that the close reached
			// the server.
			Set<?> watchers = (Set<?>) get(d.server.rounds.dice, "watchers");
			d.until("closed", () -> !d.game.table.pokerTable.visible && watchers.isEmpty());
		}
	}

	@Test
	public void keypadEditsAtTheCursorUpTo18DigitsAndChipsAddToTheTypedAmount() throws Exception {
		try (Driver d = new Driver()) {
			TaiXiuScreen s = open(d, 60);
			d.tap("x2");
			// x2 on an amount of 0 stays 0.
			assertEquals("0", amount(s));
			tap(d, "BetConfirmListener");
			c.a.a.al field = (c.a.a.al) get(get(s, "betInputDialog"), "inputField");
			tap(d, "KeypadDeleteListener");
			// Delete on the lone 0 leaves it as it is.
			assertEquals("0", field.getText());
			d.tap("1");
			d.tap("2");
			// After 12 is typed, moving the cursor to 1 makes the 9 land between the two digits,
			// giving 192 with the cursor at 2.
			field.setCursorPosition(1);
			d.tap("9");
			assertEquals("192", field.getText());
			assertEquals(2, field.getCursorPosition());
			field.setCursorPosition(0);
			tap(d, "KeypadDeleteListener");
			// With the cursor at 0 there is nothing to its left, so delete leaves 192.
			assertEquals("192", field.getText());
			field.setCursorPosition(3);
			// Twenty 8s are typed from cursor 3, but only 15 fit, so the text stops at 3 + 15 = 18
			// digits.
			for (int i = 0; i < 20; i++)
				d.tap("8");
			assertEquals("192888888888888888", field.getText());
			tap(d, "KeypadDoneListener");
			d.tap("+1000");
			// The chip adds to the typed amount: 192888888888888888 + 1000 = 192888888888889888.
			assertEquals("192888888888889888", amount(s));
		}
	}

	@Test
	public void aRollOf11UpWinsTaiAndOf10DownXiu() throws Exception {
		try (Driver d = new Driver()) {
			TaiXiuScreen s = open(d, 60);
			// Each row is three dice and a last value that sets the session number 7000 plus it,
			// the chip image index (value minus 1) and the side that wins: {3,3,4,2} sums 10 for
			// Xỉu, {3,4,4,1} sums 11 for Tài.
			int[][] rolls = {{3, 3, 4, 2}, {3, 4, 4, 1}};
			for (int[] roll : rolls) {
				s.resetBoard();
				// resetBoard runs first, so the roll's new chip is expected in the slot after the
				// index read here.
				int chips = s.betArea.selectedIndex;
				XocDiaTest.receive(d, 0x6e, o -> {
					o.writeInt(7000 + roll[3]);
					o.writeByte(roll[0]);
					o.writeByte(roll[1]);
					o.writeByte(roll[2]);
					o.writeLong(0);
				});
				d.until("the roll shown", () -> s.betArea.selectedIndex == chips + 1);
				ChipActor chip = ((ChipActor[]) get(s.betArea, "chipSlots"))[chips + 1];
				assertEquals(roll[3] - 1, chip.imageIndex);
				assertEquals(7000 + roll[3], chip.value);
				assertEquals(String.valueOf(roll[0] + roll[1] + roll[2]), s.resultPanel.amountLabel.c.toString());
				// Only the winning side's icon has actions queued, so exactly one of the two
				// checks expects them.
				assertEquals(roll[3] == 1, !((UiElement) get(s, "taiIcon")).actions.isEmpty());
				assertEquals(roll[3] == 2, !((UiElement) get(s, "xiuIcon")).actions.isEmpty());
			}
			// Each state fills the strip again from its first slot.
			for (int i = 0; i < 2; i++) {
				XocDiaTest.receive(d, 0x6d, o -> {
					o.writeInt(7003);
					o.writeByte(1);
					o.writeInt(5);
					o.write(new byte[40]);
					o.writeByte(2);
					o.writeByte(1);
					o.writeInt(7001);
					o.writeByte(2);
					o.writeInt(7002);
				});
				// Each state lists two entries, 7001 and 7002, from slot 0, so selectedIndex is 1
				// after either message whatever the strip held before.
				assertEquals(1, s.betArea.selectedIndex);
			}
		}
	}
}
