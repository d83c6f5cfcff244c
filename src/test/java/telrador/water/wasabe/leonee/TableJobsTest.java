/*
 * Checks the shared seat and bar actions of the table screen by driving the client through Driver
 * while Bot players talk straight to the test server. The helpers chain: table reaches the lobby
 * and calls sit, which opens the room list, taps the row for the table and returns only once seat
 * 0 holds this player's name. hosts makes a bot join and wait for its reply, so the bot is seated
 * before the client arrives. Each test opens its Driver and Bots in try-with-resources, so they
 * close even when an assert fails.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.menu.RoomScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of every table's shared seats and bar, run at Tiến Lên (table 4 of the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TableJobsTest {
	/**
	 * Seats are matched against this wallet name, so it is how the tests tell which seat belongs
	 * to the client.
	 */
	static String me() {
		return GameState.getInstance().wallet.name;
	}

	/** From the lobby: seated at this table of the game at this lobby button. */
	static TableScreen sit(Driver d, int button, int table) {
		// The room rows' labels begin with a space, so the string keeps it for the exact text
		// match in contains and tap.
		String row = " Bàn " + table;
		d.tap(LobbyJobsTest.seat(d, button));
		d.until(RoomScreen.class);
		d.until(row, () -> d.texts().contains(row));
		d.tap(row);
		// The screen type alone is not enough: seat 0 is the near seat, and it gets this player's
		// name only after the join is handled.
		d.until("seated", () -> d.screen() instanceof TableScreen && ((TableScreen) d.screen()).seats[0].userId.equals(me()));
		return (TableScreen) d.screen();
	}

	/** From the start: seated at the first Tiến Lên table. */
	static TableScreen table(Driver d) {
		LobbyJobsTest.lobby(d);
		return sit(d, 1, 4);
	}

	/** The bot sits down at this table first, so it hosts. */
	static void hosts(Bot bot, int table) throws Exception {
		bot.join(table);
		// Awaiting 0xBF, the reply to the join, blocks until the bot is seated, so a client that
		// sits afterwards always comes second.
		bot.await(0xBF);
	}

	/** Waits for the seat of a player at the table. */
	static PlayerSeat seatOf(Driver d, TableScreen t, String name) {
		// seatIndex is looked up again on each poll because the slot is filled only when the
		// server's seat message arrives.
		d.until(name + "'s seat", () -> t.seats[t.seatIndex(name)].userId.equals(name));
		return t.seats[t.seatIndex(name)];
	}

	/** A table state message (0x93 and the replies of that layout): whether the table is locked. */
	static boolean locked(Bot.Message m) throws Exception {
		// Reads past a byte, a string, a byte and an int, in that order, to reach the lock flag;
		// skipping a field or changing the order misaligns the stream.
		m.in.readByte();
		m.in.readUTF();
		m.in.readByte();
		m.in.readInt();
		return m.in.readBoolean();
	}

	@Test
	public void sitDownPutsMeInTheNearSeatAndTheOthersRoundTheTable() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			hosts(bot, 4);
			TableScreen t = table(d);
			// The bot sat first (server seat 0), I took seat 1: the bot is drawn in slot 3, and hosts.
			assertEquals(3, t.seatIndex(seatOf(d, t, bot.name).userId));
			assertEquals(bot.name, t.currentPlayer);
			// Both the bot's name and the table label must be on screen before the test goes on.
			d.until("the names", () -> d.texts().containsAll(java.util.List.of(bot.name, "Bàn: 4")));
			// The bot is told: a table state of two players follows its own.
			Bot.Message m;
			do {
				// -109 is 0x93 as a signed byte, the state layout that locked() parses; the loop
				// skips states until the third field reads 2.
				m = bot.await(-109);
				m.in.readByte();
				m.in.readUTF();
			} while (m.in.readByte() != 2);
		}
	}

	@Test
	public void readyWithAutoReadyOffIsShownToTheHost() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			LobbyJobsTest.lobby(d);
			d.tap(d.actor("app.menu.SettingsButton2"));
			d.until("settings", () -> d.texts().contains("Tắt") || d.texts().contains("Bật"));
			d.frames(30);
			d.tap(d.actor("app.ui.popup.AutoReadyToggle"));
			// The toggle is tapped once, so the assert checks that it really switched isEnabled
			// off before the client sits down.
			assertFalse(GameState.getInstance().isEnabled);
			d.tap(d.actor("app.ui.popup.CloseButton2"));
			// The bot takes the table after the setting has changed, so the client is not host and
			// has to press ready itself.
			hosts(bot, 4);
			TableScreen t = sit(d, 1, 4);
			d.until("the ready button", () -> d.texts().contains("Sẵn sàng"));
			d.tap("Sẵn sàng");
			// The button text Sẵn sàng and the ready mark Sẵn Sàng differ only in the capital S;
			// the wait needs both the mark and seat 0's isWaiting flag.
			d.until("ready", () -> t.seats[0].isWaiting && d.texts().contains("Sẵn Sàng"));
			// The test passes only if the bot also gets 0x19, the same code the next test sends
			// from the bot.
			bot.await(0x19);
		}
	}

	@Test
	public void hostStartsTheRoundOnceTheOthersAreReady() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			TableScreen t = table(d);
			// Here the client sits first and hosts, and the bot joins after it, so only the client
			// can start the round.
			bot.join(4);
			bot.send(0x19, o -> {
				o.writeShort(1);
				o.writeByte(1);
			});
			d.until("the bot ready", () -> seatOf(d, t, bot.name).isWaiting);
			// Bắt đầu is tapped only once the bot's seat shows it is ready.
			d.tap("Bắt đầu");
			// The hand counts as dealt once seat 0's board.selected holds 13 cards; roundStarted
			// is checked only after that.
			d.until("my hand", () -> t.seats[0].board.selected.size() == 13);
			assertTrue(t.roundStarted);
			bot.await(0x0f);
		}
	}

	@Test
	public void leaveAsksThenGoesBackToTheRoomsAndTheOthersAreTold() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			hosts(bot, 4);
			TableScreen t = table(d);
			d.tap(t.backButton);
			d.until("the question", () -> d.texts().contains("Bạn có muốn rời bàn không?"));
			d.frames(30);
			d.tap("Đồng ý");
			d.until(RoomScreen.class);
			// The first field of the bot's 0x10 message must be the name of the client that left.
			assertEquals(me(), bot.await(0x10).in.readUTF());
		}
	}

	@Test
	public void backKeyAsksThenQuitsTheGame() throws Exception {
		try (Driver d = new Driver()) {
			table(d);
			// The back key goes to the activity directly, not through a tapped actor, and at a
			// table it asks about quitting the game rather than leaving the table.
			d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			d.until("the question", () -> d.texts().contains("Bạn muốn thoát game?"));
			d.frames(30);
			d.tap("Đồng ý");
			d.until("quit", () -> d.activity.isFinishing());
			// After quitting, NetworkManager's connected flag must be false as well as the
			// activity finishing.
			assertFalse(client.app.network.NetworkManager.getInstance().connected);
		}
	}

	@Test
	public void hostLocksAndUnlocksTheTable() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			TableScreen t = table(d);
			bot.join(4);
			seatOf(d, t, bot.name);
			// The client joined first and hosts, so transparentButton is the lock it may tap; each
			// tap sends the bot a 0x42 state, and locked() reads its flag.
			d.tap(t.transparentButton);
			assertTrue(locked(bot.await(0x42)));
			d.until("locked", () -> t.locked);
			// While locked, the lock's text is the table's password; opening clears it.
			try (Bot other = new Bot(d.server.getPort(), "other")) {
				other.join(4);
				Bot.Message refused = other.await(0xBF);
				// A join without the password gets -1 and the error text in its 0xBF reply, while
				// a join with the lock's text gets 1.
				assertEquals(-1, refused.in.readByte());
				assertEquals("Sai mật khẩu bàn!", refused.in.readUTF());
				other.join(4, "khoa");
				assertEquals(1, other.await(0xBF).in.readByte());
				d.tap(t.transparentButton);
				assertFalse(locked(bot.await(0x42)));
				d.until("open", () -> !t.locked);
				// After unlocking, a join without a password succeeds again.
				other.join(4);
				assertEquals(1, other.await(0xBF).in.readByte());
			}
		}
	}

	@Test
	public void avatarsOpenMyInfoAndOfferTheHostKickAndInfo() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			TableScreen t = table(d);
			d.tap(t.seats[0].avatarFrame);
			// The client's own avatar opens an info popup that shows the wallet's ID.
			d.until("my info", () -> d.texts().contains("ID: " + GameState.getInstance().wallet.id));
			d.tap(d.actor("app.ui.popup.CloseButton3"));
			bot.join(4);
			PlayerSeat other = seatOf(d, t, bot.name);
			d.tap(other.avatarFrame);
			d.until("kick and info", () -> d.texts().contains("Kích") && d.texts().contains("Thông tin"));
			// Tapping the seat's overlay hides the Kích and Thông tin buttons again, and the
			// assert reads that through kickButton.av.
			d.tap(other.overlay);
			assertFalse(other.kickButton.av);
		}
	}

	@Test
	public void infoShowsTheOtherPlayer() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			TableScreen t = table(d);
			bot.join(4);
			PlayerSeat other = seatOf(d, t, bot.name);
			d.tap(other.avatarFrame);
			d.tap(other.infoButton);
			// An ID line that is not the client's own shows that the popup is about the bot.
			d.until("the bot's info", () -> d.texts().contains("THÔNG TIN NGƯỜI CHƠI")
					&& d.texts().stream().anyMatch(s -> s.startsWith("ID: ") && !s.equals("ID: " + GameState.getInstance().wallet.id)));
		}
	}

	@Test
	public void hostKicksAPlayerBackToTheRooms() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			TableScreen t = table(d);
			bot.join(4);
			PlayerSeat other = seatOf(d, t, bot.name);
			d.tap(other.avatarFrame);
			d.tap(other.kickButton);
			// A kicked seat has an empty userId and shows its invite button; the bot must also
			// receive 0x2c.
			d.until("the seat emptied", () -> other.userId.isEmpty() && other.inviteButton.av);
			bot.await(0x2c);
		}
	}

	@Test
	public void chatSendsAnEmoticonAQuickAndATypedMessageShownInMyBubble() throws Exception {
		try (Driver d = new Driver()) {
			TableScreen t = table(d);
			app.chat.ui.ChatBubble bubble = t.seats[0].chatPanel;
			d.tap(t.quickChatButton);
			// chat.sending is true while the chat panel is open, and each send closes it, so every
			// round reopens it with quickChatButton first.
			d.until("the chat", () -> d.game.table.chat.sending);
			d.tap(d.actor("app.chat.ui.EmoticonTabButton"));
			d.tap(d.actor("app.chat.ui.EmoticonButton"));
			d.until("the emoticon", () -> bubble.av && bubble.avatar.av);
			d.until("the chat closed", () -> !d.game.table.chat.sending);
			d.tap(t.quickChatButton);
			d.until("the chat", () -> d.game.table.chat.sending);
			d.tap(d.actor("app.chat.ui.QuickChatTabButton"));
			d.tap("Bắt đầu đi");
			d.until("the quick message", () -> bubble.av && bubble.messageLabel.c.toString().equals("Bắt đầu đi"));
			d.until("the chat closed", () -> !d.game.table.chat.sending);
			d.tap(t.quickChatButton);
			d.until("the chat", () -> d.game.table.chat.sending);
			// The text field is found by its class name and typed into before GỬI sends the text.
			d.type((c.a.a.al) d.actor("app.chat.ui.SendButtonListener"), "hi");
			d.tap("GỬI");
			d.until("the typed message", () -> bubble.av && bubble.messageLabel.c.toString().equals("hi"));
		}
	}

	@Test
	public void helpSlidesTheHandRankingsInAndOut() throws Exception {
		// The host's lock button covers the help button: a player who does not host.
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "bot")) {
			hosts(bot, 4);
			TableScreen t = table(d);
			// The slide out queued when the overlay was built runs first.
			d.frames(40);
			d.tap(t.helpButton);
			// Shown means visible, at x 0 and still animating; gone means the animation has
			// finished with x below 0.
			d.until("the rankings", () -> t.slotWide.visible && t.slotWide.x == 0 && t.slotWide.animating);
			d.tap(t.helpButton);
			d.until("the rankings gone", () -> !t.slotWide.animating && t.slotWide.x < 0);
		}
	}
}
