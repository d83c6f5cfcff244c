package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;

import app.game.table.GameState;
import app.menu.RoomScreen;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomListTest {
	/** A second player who creates a Tiến Lên table (number 28) with a bet of 500 and sits there alone. */
	static Bot table(Driver d, int seats) throws Exception {
		Bot bot = new Bot(d.server.getPort(), "bot");
		bot.send(0xB3, o -> {
			o.writeInt(1);
			o.writeInt(2);
			o.writeLong(500);
			o.writeInt(seats);
			o.writeInt(0);
			o.writeUTF("");
		});
		bot.await(0xB3);
		return bot;
	}

	/** The table numbers of the rows shown, top to bottom. */
	static int[] rows(Driver d) {
		return d.texts().stream().filter(t -> t.startsWith(" Bàn ")).mapToInt(t -> Integer.parseInt(t.substring(5))).toArray();
	}

	@Test
	public void fullRoomsAreHiddenOnlyWhileTheToggleIsTicked() throws Exception {
		try (Driver d = new Driver(); Bot bot = table(d, 1)) {
			LobbyJobsTest.rooms(d, 1, " Bàn 4");
			for (int i = 0; i < 2; i++) {
				c.a.a.ac toggle = (c.a.a.ac) d.actor("app.menu.SoundEffectToggle");
				d.tap(toggle);
				boolean hide = RoomScreen.firstEntry;
				d.until("the list", () -> rows(d).length == (hide ? 3 : 4));
				// The tick, the toggle's last child, shows while full rooms are hidden.
				assertEquals(hide, toggle.children.get(toggle.children.size() - 1).isVisible());
			}
		}
	}

	@Test
	public void eachColumnSortsBothWays() throws Exception {
		// The rows of Tiến Lên: 4, 5, 6 with bets 100, 1,000, 10,000 and nobody seated; 28 with a bet of 500 and one seated.
		String[] toggles = {"SecondOptionToggleAlt", "FirstOptionToggle", "SecondOptionToggle", "ThirdOptionToggle"};
		int[][] ascending = {{4, 5, 6, 28}, {4, 28, 5, 6}, {4, 28, 5, 6}, {4, 5, 6, 28}};
		int[][] descending = {{28, 6, 5, 4}, {6, 5, 28, 4}, {6, 5, 28, 4}, {28, 4, 5, 6}};
		try (Driver d = new Driver(); Bot bot = table(d, 2)) {
			LobbyJobsTest.rooms(d, 1, " Bàn 28");
			GameState s = GameState.getInstance();
			// Gold needed comes last, so the list is left in the order a fresh start has.
			for (int c : new int[] {0, 1, 3, 2})
				for (int i = 0; i < 2; i++) {
					d.tap(d.actor("app.menu." + toggles[c]));
					assertEquals(c, s.retryCount);
					boolean up = new boolean[] {s.isNamed, s.canInteract, s.canSpectate, s.canDeposit}[c];
					int[] want = up ? ascending[c] : descending[c];
					d.until(toggles[c] + (up ? " up" : " down"), () -> Arrays.equals(want, rows(d)));
				}
		}
	}

	/** From the lobby: the room list of the game at this lobby index, and the create-table popup over it. */
	static void createPopup(Driver d, int seat) {
		d.tap(LobbyJobsTest.seat(d, seat));
		d.until(RoomScreen.class);
		d.tap(d.actor("app.menu.CreateTableOpenButton"));
		d.until("the popup", () -> d.texts().contains("Tạo Bàn Mới"));
		d.frames(30);
	}

	/** Puts the count in the create-table popup, taps create and waits for the banner's message to come and go. */
	static void create(Driver d, String count, String message) {
		d.fields().get(d.fields().size() - 1).a(count);
		d.tap("Tạo bàn");
		d.until(message, () -> d.texts().contains(message));
		d.until("the banner gone", () -> !d.game.table.nameBanner.isVisible());
	}

	@Test
	public void createTableChecksTheCountForEachGameAndTheGoldThenSeatsThePlayer() throws Exception {
		// {lobby button, a count too low, one too high, the message}: Tiến Lên 2 to 4, Poker 2 to 5, Xóc Đĩa 9.
		String[][] games = {{"1", "1", "5", "Số người phải lớn hơn 2 và nhỏ hơn 4"}, {"4", "1", "6", "Số người phải lớn hơn 2 và nhỏ hơn 5"},
				{"0", "8", "10", "Số người phải bằng 9"}};
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			for (String[] g : games) {
				createPopup(d, Integer.parseInt(g[0]));
				create(d, g[1], g[3]);
				create(d, g[2], g[3]);
				d.tap("Hủy");
				d.tap(d.actor("app.menu.BackButton"));
				d.until(app.menu.LobbyScreen.class);
			}
			createPopup(d, 1);
			create(d, "ab", "Nhập sai!");
			create(d, "", "Bạn chưa điền đủ thông tin!");
			// The gold must cover 15 times the bet of 500 (in a gold room: the money kind that a row tapped sets).
			GameState.getInstance().tableCount = 0;
			GameState.getInstance().wallet.gold = 7499;
			create(d, "4", "Không đủ tiền để tạo bàn!");
			GameState.getInstance().wallet.gold = 7500;
			d.tap("Tạo bàn");
			d.until(app.game.table2.RoundTable.class);
			// The stand-in seeds 27 tables: the new one is 28.
			assertEquals(28, GameState.getInstance().tableNumber);
		}
	}
}
