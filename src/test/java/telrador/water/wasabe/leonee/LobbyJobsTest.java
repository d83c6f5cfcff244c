/*
 * Drives the launched app from its login screen through the lobby under Robolectric, against the
 * local game server that each Driver starts. Each test builds its own Driver and then taps actors.
 * It finds them by class or listener name, or by visible text, and waits with until for the
 * screen, flag or text that should follow. The helpers chain lobby, then seat, then rooms, and
 * BettingTablesTest also uses rooms to reach a table. Assertions read GameState, the game object's
 * fields and the server's answers as shown on screen, so they rely on the tables and replies the
 * server seeds.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.table.GameState;
import app.menu.LobbyScreen;
import app.menu.LoginScreen;
import app.menu.RoomScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.scene.core.UiElement;

@RunWith(RobolectricTestRunner.class)
public class LobbyJobsTest {
	/** Logs in as a guest and closes the events popup that a first login opens. */
	static void lobby(Driver d) {
		d.until(LoginScreen.class);
		d.tap(d.actor("app.menu.ExitGameButton"));
		d.until(LobbyScreen.class);
		// The tap waits until the popup's text is visible, so that the ExitButton found is the one
		// on the popup that is now on screen.
		d.until("the events", () -> d.texts().contains("SỰ KIỆN"));
		d.tap(d.actor("app.ui.popup.ExitButton"));
		d.until("the events closed", () -> !d.texts().contains("SỰ KIỆN"));
	}

	/** The lobby's game button at this index (0 to 9, as LobbyScreen lays them out). */
	static UiElement seat(Driver d, int i) {
		// actors lists matches back to front in tree order, so i counts SeatButtons in that order.
		// An index past the last visible one throws from get.
		return d.actors("app.menu.SeatButton").get(i);
	}

	/** From the start: the room list of the game at this lobby index, showing the given table. */
	static void rooms(Driver d, int seat, String row) {
		lobby(d);
		d.tap(seat(d, seat));
		// The row gets its own wait, because RoomScreen can be in front before its list shows the
		// wanted table.
		d.until(RoomScreen.class);
		d.until(row, () -> d.texts().contains(row));
	}

	@Test
	public void eachGameButtonOpensItsRoomListAndBackReturnsToTheLobby() throws Exception {
		// Button index i opens the game games[i]. For example, button 4 opens game 8, whose first
		// table is 3*(8-1)+1 = 22, the Poker table; button 1 opens game 1, whose first table is 4.
		int[] games = {9, 1, 6, 0, 8, 2, 5, 3, 4};
		try (Driver d = new Driver()) {
			lobby(d);
			for (int i = 0; i < games.length; i++) {
				d.tap(seat(d, i));
				d.until(RoomScreen.class);
				// The stand-in seeds three tables a game, numbered in the order 0, 1, 2, 3, 4, 5, 6, 8, 9.
				String first = " Bàn " + (3 * (games[i] < 7 ? games[i] : games[i] - 1) + 1);
				d.until(first, () -> d.texts().contains(first));
				// currentIndex is checked only after the list has shown, so it has been set by
				// then.
				assertEquals(games[i], d.game.currentIndex);
				// Going back each time leaves the lobby buttons visible for the next seat call.
				d.tap(d.actor("app.menu.BackButton"));
				d.until(LobbyScreen.class);
			}
		}
	}

	@Test
	public void taiXiuButtonOpensItsPopup() throws Exception {
		try (Driver d = new Driver()) {
			lobby(d);
			d.tap(seat(d, 9));
			// The last button opens a popup over the lobby instead of a room list, so the wait is
			// on that panel's flag.
			d.until("Tài Xỉu", () -> d.game.table.pokerTable.visible);
		}
	}

	@Test
	public void logOutAsksThenReturnsToTheLoginScreenDisconnected() throws Exception {
		try (Driver d = new Driver()) {
			// The account exists on the server, so the later request about it gets the answer for
			// a known account.
			d.server.register("hoa", "x1");
			lobby(d);
			d.tap(d.actor("app.menu.BackButton3"));
			d.until("the question", () -> d.texts().contains("Bạn có muốn thoát game?"));
			// 30 frames run the dialog for about 30*16 = 480 ms before its button is tapped.
			d.frames(30);
			d.tap("Đồng ý");
			d.until(LoginScreen.class);
			assertFalse(client.app.network.NetworkManager.getInstance().connected);
			// A request from the login screen connects again and is answered.
			d.tap("Quên mật khẩu?");
			d.frames(40);
			// The last visible field in stage and tree order is the one typed into.
			d.type(d.fields().get(d.fields().size() - 1), "hoa");
			d.tap("ĐỒNG Ý");
			d.until("the answer", () -> d.texts().contains("Tài khoản chưa đăng ký số điện thoại!"));
		}
	}

	@Test
	public void joiningATableWithoutBuyInSeatsThePlayer() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 1, " Bàn 5");
			d.tap(" Bàn 5");
			// No buy-in is asked at this table, so the table screen comes straight after the tap.
			d.until(app.game.table2.RoundTable.class);
			assertEquals(5, GameState.getInstance().tableNumber);
		}
	}

	@Test
	public void joiningAPokerTableAsksTheBuyInFirst() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 4, " Bàn 22");
			d.tap(" Bàn 22");
			d.until("the buy-in", () -> d.game.table.dungeonPanel.visible);
			assertTrue(d.texts().contains("1,500"));
			d.frames(30);
			// A tap on the slider sets the buy-in, and that is what the table takes from the gold.
			c.a.a.bj slider = d.find(c.a.a.bj.class);
			// A tap at 75% of the slider's width sets its value, which is read back from c. It
			// must exceed the 1,500 shown at first and appear as formatNumber writes it.
			d.tap(slider, 0.75f);
			// The gold is read before the confirm tap, so the later wait can compare it with the
			// amount after the buy-in is taken.
			long buyIn = (long) slider.c, gold = GameState.getInstance().wallet.gold;
			assertTrue(buyIn > 1500 && d.texts().contains(GameState.formatNumber(buyIn)));
			d.tap(d.actor("app.ui.popup.WithdrawActionButton"));
			d.until(app.game.table2.GameTable.class);
			assertEquals(22, GameState.getInstance().tableNumber);
			d.until("the buy-in taken", () -> GameState.getInstance().wallet.gold == gold - buyIn);
		}
	}

	@Test
	public void joiningATableWithTooLittleGoldOffersATopUp() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 1, " Bàn 6");
			d.tap(" Bàn 6");
			// The guest holds less than this table's minimum, so the app asks this question
			// instead of seating the player.
			d.until("the question", () -> d.texts().contains("Bạn cần có ít nhất 150,000Gold để vào bàn. Bạn muốn nạp thêm Gold?"));
			d.frames(30);
			d.tap("Đồng ý");
			d.until("the top-up", () -> d.game.table.tutorialPanel.visible);
			// The top-up panel opens over the room list, which stays in front.
			assertTrue(d.screen() instanceof RoomScreen);
		}
	}

	@Test
	public void quickJoinSeatsThePlayerAtAnOpenTable() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 1, " Bàn 4");
			// ReconnectButton seats the player here at table 4, the first table of game 1.
			d.tap(d.actor("app.menu.ReconnectButton"));
			d.until(app.game.table2.RoundTable.class);
			assertEquals(4, GameState.getInstance().tableNumber);
		}
	}

	@Test
	public void refreshShowsATableCreatedSince() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 1, " Bàn 4");
			try (Bot bot = RoomListTest.table(d, 2)) {
				// Nine games of three tables take numbers 1 to 27, so 28 can only be a table made
				// after the list loaded.
				assertFalse(d.texts().contains(" Bàn 28"));
				d.tap(d.actor("app.menu.BackButton2"));
				// The BackButton2 tap refreshes the list instead of leaving it.
				d.until(" Bàn 28", () -> d.texts().contains(" Bàn 28"));
			}
		}
	}

	@Test
	public void goToTableByNumberSeatsThePlayerThere() throws Exception {
		try (Driver d = new Driver()) {
			rooms(d, 1, " Bàn 4");
			d.tap(d.actor("app.menu.GoToTableButton"));
			d.until("the popup", () -> d.texts().contains("Tới Bàn Chơi"));
			d.frames(30);
			// The table number's field; the password's follows it.
			d.type(d.fields().get(d.fields().size() - 2), "5");
			d.tap("Tới bàn");
			d.until(app.game.table2.RoundTable.class);
			assertEquals(5, GameState.getInstance().tableNumber);
		}
	}

	@Test
	public void rulesShowTheTextOfEachTab() throws Exception {
		String[][] tabs = {{"Tiến Lên", "Rác :"}, {"Phỏm", "Một người có 10 quân"}, {"Poker", "Bắt đầu mỗi ván bài"},
				{"Xì Tố", "Game sử dụng bộ bài 52"}, {"Liêng", "Phải có ít nhất"}, {"Ba Cây", "Bộ bài Game 3 cây"},
				{"Mậu Binh", "Người chơi có 65s"}, {"Sâm", "\n1. Sơ lược"}, {"Xóc Đĩa", " Luật chơi xóc đĩa"},
				{"Điều Khoản", "Điều khoản sử dụng"}};
		try (Driver d = new Driver()) {
			lobby(d);
			d.tap(d.actor("app.menu.LoginToggleButton"));
			d.until("the rules", () -> d.texts().contains("HƯỚNG DẪN CHƠI GAME"));
			d.frames(30);
			for (String[] tab : tabs) {
				// The tabs scroll sideways: the row is scrolled to the tab first.
				UiElement button = d.find(tab[0]).as;
				((c.a.a.bd) button.as.as).i(button.x);
				d.tap(tab[0]);
				// startsWith is used because each rule text is long. The tab name passed as the
				// message tells which tab failed.
				assertTrue(tab[0], d.texts().stream().anyMatch(t -> t.startsWith(tab[1])));
			}
		}
	}

	@Test
	public void settingsSwitchesKeepTheirValues() throws Exception {
		try (Driver d = new Driver()) {
			lobby(d);
			d.tap(d.actor("app.menu.SettingsButton2"));
			d.until("the settings", () -> d.texts().contains("Cài đặt"));
			d.frames(30);
			GameState s = GameState.getInstance();
			// Each switch flipped twice: off and on again, or on and off again.
			for (int i = 0; i < 2; i++) {
				// The values are read again on each pass, so the second pass checks that each
				// switch flips back.
				boolean sound = s.isActive, vibration = s.isDirty, invites = s.isVisible, autoReady = s.isEnabled;
				for (String name : new String[] {"Sound", "Vibration", "Invite", "AutoReady"})
					d.tap(d.actor("app.ui.popup." + name + "Toggle"));
				assertEquals(!sound, s.isActive);
				assertEquals(!vibration, s.isDirty);
				assertEquals(!invites, s.isVisible);
				assertEquals(!autoReady, s.isEnabled);
				// Sound and vibration are kept for the next start; invitations and auto-ready are not.
				assertEquals(!sound, d.game.controller.preferences.getBoolean("amthanh"));
				assertEquals(!vibration, d.game.controller.preferences.getBoolean("rung"));
			}
		}
	}
}
