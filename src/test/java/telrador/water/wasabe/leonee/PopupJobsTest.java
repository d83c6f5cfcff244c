/*
 * Drives the lobby popups (player info, avatar, rename, password, inbox, events, invitations,
 * exchange) against the Driver's fake server and a Bot client. Tests reach a popup through shared
 * waits: a text appears, then forty frames let the popup open, and message boxes are confirmed and
 * waited on until they close. Results are read back from GameState, from the texts on screen, from
 * the SMS and other intents the activity started, and from what the Bot receives. Two tests use a
 * bare loopback socket as an HTTP server that cuts its reply short, and then check that no cached
 * picture is left behind.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.assets.Assets;
import app.game.table.GameState;
import app.menu.LobbyScreen;
import app.menu.LoginScreen;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupJobsTest {
	/** Waits for a text, then for the popup's opening animation. */
	static void shown(Driver d, String text) {
		d.until(text, () -> d.texts().contains(text));
		d.frames(40);
	}

	/** A message box shows the text; OK closes it. */
	static void message(Driver d, String text) {
		shown(d, text);
		d.tap("Đồng ý");
		// Waiting for the text to disappear keeps the next step from matching the closed box's
		// text.
		d.until("closed", () -> !d.texts().contains(text));
	}

	/** The SMS the program handed to the messaging app: "number: text". */
	static String sms(Driver d) {
		// Skips started intents until the next SENDTO intent. If none is left,
		// getNextStartedActivity returns null and getAction throws.
		Intent intent;
		do
			intent = shadowOf(d.activity).getNextStartedActivity();
		while (!Intent.ACTION_SENDTO.equals(intent.getAction()));
		// The URI's scheme-specific part holds the number, so changing the password yields "8085:
		// SD MK lan mk123 moi456".
		return intent.getData().getSchemeSpecificPart() + ": " + intent.getStringExtra("sms_body");
	}

	static void playerInfo(Driver d) {
		d.tap(d.actor("app.menu.AvatarClickListener"));
		shown(d, "THÔNG TIN NGƯỜI CHƠI");
	}

	/** From the start: logged in with an account, in the player info. */
	static void accountInfo(Driver d) {
		// A registered account is needed so that the info popup offers the change-password button,
		// which guests do not get.
		d.server.register("lan", "mk123");
		d.until(LoginScreen.class);
		d.type(((LoginScreen) d.screen()).usernameField, "lan");
		d.type(((LoginScreen) d.screen()).passwordField, "mk123");
		d.tap(d.actor("app.menu.LoginSubmitButton"));
		d.until(LobbyScreen.class);
		// The first login opens the events popup, which is closed before the player info is
		// opened.
		shown(d, "SỰ KIỆN");
		d.tap(d.actor("app.ui.popup.ExitButton"));
		playerInfo(d);
	}

	@Test
	public void playerInfoShowsTheOwnAccount() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			playerInfo(d);
			List<String> texts = d.texts();
			// The list of texts is the failure message, so a failed run shows what was on screen.
			assertTrue(texts.toString(), texts.contains("ID: " + GameState.getInstance().wallet.id));
			// The shown name, above the ID: a guest's starts as its account name.
			assertEquals(GameState.getInstance().wallet.name, texts.get(texts.lastIndexOf("ID: " + GameState.getInstance().wallet.id) - 1));
			// A guest gets rename but no change-password button, and the balance is expected as
			// 50,000 Gold.
			assertTrue(texts.contains("50,000 Gold") && texts.contains("Đổi tên") && !texts.contains("Đổi mật khẩu"));
			d.tap(d.actor("app.ui.popup.CloseButton3"));
			d.until("closed", () -> !d.texts().contains("THÔNG TIN NGƯỜI CHƠI"));
		}
	}

	@Test
	public void anAvatarPickedComesBackFromTheServer() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			playerInfo(d);
			d.tap(d.actor("app.ui.popup.AvatarClickListener"));
			shown(d, "CẬP NHẬT AVATAR");
			// The fourth avatar button is picked. The wait passes once the lobby avatar draws
			// Assets' avatars[3], which means the pick was applied after the round trip to the
			// server, and the avatar popup is closed by then.
			d.tap(d.actors("app.ui.popup.AvatarButton").get(3));
			c.a.a.ad avatar = (c.a.a.ad) d.actor("app.menu.AvatarClickListener");
			d.until("the lobby avatar", () -> ((com.badlogic.gdx.f.a.b.h) avatar.drawable).h == Assets.getInstance().avatars[3]);
			assertFalse(d.texts().contains("CẬP NHẬT AVATAR"));
		}
	}

	@Test
	public void renameSendsTheNewNameAndTheLobbyShowsIt() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			playerInfo(d);
			d.tap("Đổi tên");
			shown(d, "ĐỔI TÊN");
			// The rename popup has one field, so index 0 is its input.
			d.type(d.fields().get(0), "banmoi7");
			d.tap(d.actor("app.ui.popup.RenameSubmitButton"));
			message(d, "Đổi tên thành công!");
			assertTrue(d.texts().contains("banmoi7"));
			// Only displayName changes; wallet.name, the account name, stays as it was.
			assertEquals("banmoi7", GameState.getInstance().wallet.displayName);
		}
	}

	@Test
	public void changePasswordTextsTheServerAfterAConfirm() throws Exception {
		try (Driver d = new Driver()) {
			accountInfo(d);
			d.tap("Đổi mật khẩu");
			shown(d, "ĐỔI MẬT KHẨU");
			List<c.a.a.al> fields = d.fields();
			d.type(fields.get(0), "mk123");
			d.type(fields.get(1), "moi456");
			d.type(fields.get(2), "moi456");
			// After the password fields pass their checks, a confirm box asks whether to send the
			// change by SMS, and OK starts the SENDTO intent that is read back here.
			d.tap("ĐỒNG Ý");
			message(d, "Bạn muốn gửi tin nhắn để đổi mật khẩu?");
			assertEquals("8085: SD MK lan mk123 moi456", sms(d));
		}
	}

	static void inbox(Driver d) {
		d.tap(d.actor("app.menu.ItemSelectButton"));
		shown(d, "Hòm thư");
	}

	@Test
	public void inboxListsTheMailAndOpeningOneMarksItRead() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			// The inbox then holds the system mail and this one. The new-mail notice is closed
			// rather than accepted, so the inbox is opened from the lobby button.
			d.server.sendMail(GameState.getInstance().wallet.name, "Admin", "Quà tặng hôm nay cho bạn");
			shown(d, "Bạn có thư mới. Bạn có muốn xem không?");
			d.tap(d.actor("app.ui.popup.CloseNotificationButton"));
			inbox(d);
			// The subject is shortened in the list: "Quà tặng hôm na...." stands for the full
			// text. Both mails are unread, so chatCount is 2.
			assertTrue(d.texts().containsAll(List.of("Từ:  Hệ thống", "Từ:  Admin", "Quà tặng hôm na....")));
			assertEquals(2, GameState.getInstance().chatCount);
			// The second open button belongs to Admin's mail; opening it shows the full text and
			// drops the unread count by one, from 2 to 1.
			d.tap(d.actors("app.ui.popup.OpenMessageButton").get(1));
			shown(d, "Quà tặng hôm nay cho bạn");
			d.until("the unread count", () -> GameState.getInstance().chatCount == 1);
		}
	}

	@Test
	public void inboxTabsAndDeletingAMail() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			inbox(d);
			// The EVENT tab hides the system mail, and TIN NHẮN shows it again.
			d.tap("EVENT");
			assertFalse(d.texts().contains("Từ:  Hệ thống"));
			d.tap("TIN NHẮN");
			assertTrue(d.texts().contains("Từ:  Hệ thống"));
			d.tap(d.actor("app.ui.popup.DeleteMessageButton"));
			// The confirm text is matched exactly, including its double space. After deleting the
			// only mail, the empty-inbox text appears and the unread count reaches 0.
			message(d, "Bạn  muốn xóa tin nhắn này?");
			shown(d, "Bạn không còn thư nào.");
			d.until("the unread count", () -> GameState.getInstance().chatCount == 0);
		}
	}

	@Test
	public void eventsListEachEventsText() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// ExitGameButton enters as a guest, and the events popup opens on that first entry.
			d.tap(d.actor("app.menu.ExitGameButton"));
			shown(d, "SỰ KIỆN");
			assertTrue(d.texts().toString(), d.texts().containsAll(List.of("Khai trương", "Nạp thẻ lần đầu được tặng thêm 50% Gold.")));
			d.tap("Đổi thưởng");
			shown(d, "Đổi Gold lấy thẻ cào và vật phẩm trong mục Đổi thưởng.");
			d.tap("Khai trương");
			shown(d, "Nạp thẻ lần đầu được tặng thêm 50% Gold.");
			d.tap(d.actor("app.ui.popup.ExitButton"));
			d.until("closed", () -> !d.texts().contains("SỰ KIỆN"));
		}
	}

	/** From the start: in the lobby, invited by a second player at table 1. */
	static void invited(Driver d, Bot bot) throws Exception {
		LobbyJobsTest.lobby(d);
		bot.join(1);
		// The bot sends the invitation, addressed to the own wallet name, only after it has
		// received a 0xBF message.
		bot.await(0xBF);
		bot.send(0x22, o -> o.writeUTF(GameState.getInstance().wallet.name));
	}

	@Test
	public void anInvitationAcceptedSeatsThePlayerAtThatTable() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "peer")) {
			invited(d, bot);
			shown(d, bot.name + " mời bạn vào bàn 1, mức cược 100 Gold.");
			d.tap("Đồng ý");
			d.until("the table", () -> d.screen() instanceof app.game.betting.TableScreen);
			// Accepting moves the player to the inviter's table, and GameState records table 1.
			assertEquals(1, GameState.getInstance().tableNumber);
		}
	}

	@Test
	public void refuseAllDropsTheNextInvitations() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "peer")) {
			invited(d, bot);
			shown(d, "MỜI CHƠI");
			// After refuse-all, the bot invites a second time.
			d.tap("Hủy tất cả");
			d.until("closed", () -> !d.texts().contains("MỜI CHƠI"));
			bot.send(0x22, o -> o.writeUTF(GameState.getInstance().wallet.name));
			// The server has sent the invitation once it answers the next request; its notice comes after.
			bot.send(0x72, o -> o.writeShort(1));
			bot.await(0x72);
			d.server.notice("sau lời mời");
			shown(d, "sau lời mời");
			assertFalse(d.texts().contains("MỜI CHƠI"));
			// Neither the invitation popup nor a table appears; the player is still in the lobby.
			assertTrue(d.screen() instanceof LobbyScreen);
		}
	}

	@Test
	public void invitingAPlayerFromTheListSendsThemTheInvitation() throws Exception {
		try (Driver d = new Driver(); Bot bot = new Bot(d.server.getPort(), "peer")) {
			// TableJobsTest.table seats the player at table 4. The first ConfirmExitAction actor
			// opens the invite list, and tapping the bot's name sends the invitation.
			TableJobsTest.table(d);
			d.frames(30);
			d.tap(d.actors("app.game.table.ConfirmExitAction").get(0));
			shown(d, "MỜI CHƠI");
			d.tap(bot.name);
			d.until("closed", () -> !d.texts().contains("MỜI CHƠI"));
			// The bot receives it as a -25 message whose text starts with the own name and table
			// 4.
			assertTrue(bot.await(-25).in.readUTF().startsWith(GameState.getInstance().wallet.name + " mời bạn vào bàn 4"));
		}
	}

	@Test
	public void exchangeListsCardsAndItems() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			d.tap(d.actor("app.menu.ExchangeButton"));
			shown(d, "ĐỔI THƯỞNG");
			// The cards tab shows the 12,000 and 24,000 prices, and the items tab replaces them
			// with 60,000.
			assertTrue(d.texts().containsAll(List.of("12,000", "24,000")));
			d.tap("VẬT PHẨM");
			assertTrue(d.texts().contains("60,000") && !d.texts().contains("12,000"));
		}
	}

	/** The picture's server sends one chunk of the body and hangs up; waits for the download to end. */
	static void cutOff(Driver d, ServerSocket http) throws Exception {
		// A twenty-second accept timeout bounds the wait for the app's request.
		http.setSoTimeout(20000);
		try (Socket s = http.accept()) {
			// The request is read once and not parsed.
			s.getInputStream().read(new byte[4096]);
			// The reply declares a chunked body and sends one 16-byte chunk (hex "10") without the
			// closing zero-size chunk. Closing the socket then cuts the body short.
			s.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n10\r\n0123456789abcdef\r\n".getBytes());
		}
		// The download is taken as ended once no thread named "Net" is alive.
		d.until("the download", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("Net")));
	}

	@Test
	public void anAvatarCutOffIsNotKeptInTheCache() throws Exception {
		try (Driver d = new Driver(); ServerSocket http = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			LobbyJobsTest.lobby(d);
			// With no built-in avatar index and a URL on the local server, the info popup loads
			// the avatar over HTTP.
			GameState.getInstance().wallet.avatarIndex = -1;
			GameState.getInstance().wallet.avatarUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getLocalPort() + "/me.png";
			playerInfo(d);
			cutOff(d, http);
			assertFalse(com.badlogic.gdx.h.e.c("gadwater/userme.png").exists() || com.badlogic.gdx.h.e.d("gadwater/userme.png").exists());
		}
	}

	@Test
	public void aRewardPictureCutOffIsNotKeptInTheCache() throws Exception {
		try (Driver d = new Driver(); ServerSocket http = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getLocalPort() + "/the.png";
			LobbyJobsTest.lobby(d);
			// A -58 message with one reward whose picture URL points at the local server starts
			// the picture download.
			XocDiaTest.receive(d, -58, o -> {
				o.writeInt(1);
				o.writeInt(1);
				o.writeLong(12000);
				o.writeLong(5000);
				o.writeUTF("Thẻ 10.000");
				o.writeUTF(url);
				o.writeInt(0);
			});
			cutOff(d, http);
			// The path is derived from the URL by GiftAvatarLoader.getGiftUrlPath, so the file
			// checked is the one for this URL.
			String path = app.game.table.GiftAvatarLoader.getGiftUrlPath(url);
			assertFalse(com.badlogic.gdx.h.e.c(path).exists() || com.badlogic.gdx.h.e.d(path).exists());
		}
	}

	@Test
	public void anExchangeTakesTheGoldAndShowsInTheHistory() throws Exception {
		try (Driver d = new Driver()) {
			LobbyJobsTest.lobby(d);
			d.tap(d.actor("app.menu.ExchangeButton"));
			shown(d, "ĐỔI THƯỞNG");
			// Two boxes follow in turn: first the confirm, then the success message.
			d.tap("24,000");
			message(d, "Bạn muốn đổi 24,000 Gold lấy Thẻ 20.000");
			message(d, "Đổi Thẻ 20.000 thành công!");
			// Exchanging 24,000 Gold from the 50,000 balance leaves 26,000.
			assertEquals(26000, GameState.getInstance().wallet.gold);
			d.tap("LỊCH SỬ GIAO DỊCH");
			shown(d, "24000 Gold");
			assertTrue(d.texts().contains("Thẻ 20.000"));
		}
	}

	@Test
	public void renameRefusesBadNamesBeforeSendingAndTheServerATakenOne() throws Exception {
		// Every case must end in its message without the name changing. The empty name, the space,
		// 3 characters and 21 characters are refused on the client. "aaaa" and "01234" get the
		// invalid-name message, and "hoang", which is registered, is refused by the server as
		// taken.
		String[][] cases = {{"", "Nhập vào tên mới"}, {"ab c", "Tên không được chứa ký tự đặc biệt!"},
				{"abc", "Tên phải nhiều hơn 4 và ít hơn 20 ký tự"}, {"abcdefghijklmnopqrstu", "Tên phải nhiều hơn 4 và ít hơn 20 ký tự"},
				{"aaaa", "Tên không hợp lệ!"}, {"01234", "Tên không hợp lệ!"}, {"hoang", "Tên này đã có người dùng!"}};
		try (Driver d = new Driver()) {
			d.server.register("hoang", "x1");
			LobbyJobsTest.lobby(d);
			for (String[] c : cases) {
				// Each case reopens the player info and the rename popup, because the message
				// box's OK leaves them closed.
				playerInfo(d);
				d.tap("Đổi tên");
				shown(d, "ĐỔI TÊN");
				d.fields().get(0).a(c[0]);
				d.tap(d.actor("app.ui.popup.RenameSubmitButton"));
				message(d, c[1]);
			}
			// After all cases, displayName still equals the account name, so no rename was
			// accepted.
			assertEquals(GameState.getInstance().wallet.name, GameState.getInstance().wallet.displayName);
		}
	}

	@Test
	public void changePasswordChecksTheFieldsAndSendsNothingOnError() throws Exception {
		// Each case is old, new and repeated password, then the expected error. "sai" is not the
		// registered "mk123", and "a1" against "b2" do not match.
		String[][] cases = {{"", "a1", "a1", "Bạn hãy nhập đủ thông tin"}, {"sai", "a1", "a1", "Mật khẩu cũ không đúng!"},
				{"mk123", "a1", "b2", "Mật khẩu không giống nhau!"}};
		try (Driver d = new Driver()) {
			accountInfo(d);
			for (String[] c : cases) {
				d.tap("Đổi mật khẩu");
				shown(d, "ĐỔI MẬT KHẨU");
				List<c.a.a.al> fields = d.fields();
				for (int i = 0; i < 3; i++)
					fields.get(i).a(c[i]);
				d.tap("ĐỒNG Ý");
				shown(d, c[3]);
				// After the error, the password popup is expected to be gone.
				d.until("closed", () -> !d.texts().contains("ĐỔI MẬT KHẨU"));
			}
			// Drains every started intent; none may be an SMS, so no change request left for any
			// of the cases.
			for (Intent i; (i = shadowOf(d.activity).getNextStartedActivity()) != null;)
				assertFalse(Intent.ACTION_SENDTO.equals(i.getAction()));
		}
	}
}
