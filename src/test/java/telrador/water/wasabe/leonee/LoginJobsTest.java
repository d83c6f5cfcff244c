/*
 * Drives the app from its loading and login screens through a Robolectric-hosted Driver and that
 * Driver's fake server, then checks where each flow ends: an intent the activity started, a
 * message box, the lobby, or a finishing activity. The small helpers at the top are shared by the
 * tests: one drains started activities, one confirms message boxes, one picks text fields counted
 * from the back, and one enters the lobby without an account. Each test opens its own Driver in
 * try-with-resources, so the Driver is closed even when an assertion fails.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import app.game.table.GameState;
import app.menu.LobbyScreen;
import app.menu.LoginScreen;
import app.poker.config.GameConfig;
import c.a.a.al;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	/**
	 * The label on a message box's confirm button; the popups that have input fields are confirmed
	 * with the upper-case "ĐỒNG Ý" instead.
	 */
	private static final String OK = "Đồng ý";

	/**
	 * Returns the next started activity and skips any permission-request intents in front of it.
	 * If nothing more was started, getNextStartedActivity returns null and the loop's getAction
	 * call throws, so the test fails instead of hanging.
	 */
	private static Intent started(Driver d, String action) {
		Intent intent;
		do
			intent = shadowOf(d.activity).getNextStartedActivity();
		while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
		// Only the first intent that is not a permission request is checked: an unrelated activity
		// started earlier makes this assertion fail rather than being skipped.
		assertEquals(action, intent.getAction());
		return intent;
	}

	/** The message box shows the text; OK closes it. */
	private static void message(Driver d, String text) {
		d.until(text, () -> d.texts().contains(text));
		// Forty frames give the box's opening animation time to run before OK is tapped. Unlike
		// PopupJobsTest.message, this helper does not wait for the box to close afterwards.
		d.frames(40);
		d.tap(OK);
	}

	/** The n-th text field from the front. */
	private static al field(Driver d, int n) {
		// n counts from the end of the list. With the register popup's three fields, n = 3 gives
		// index 0 (the name) and n = 1 gives the last field (the repeated password). n must be
		// between 1 and the list size, or get throws.
		List<al> fields = d.fields();
		return fields.get(fields.size() - n);
	}

	/**
	 * Enters the lobby through ExitGameButton without registering any account, and closes the
	 * events popup that opens on the first entry.
	 */
	private static void guest(Driver d) {
		d.until(LoginScreen.class);
		d.tap(d.actor("app.menu.ExitGameButton"));
		d.until(LobbyScreen.class);
		closeEvents(d);
	}

	/** The events that open after the first login are closed. */
	private static void closeEvents(Driver d) {
		// The wait is on the event panel's visible flag; the forty frames after it let the panel
		// open before its exit button is tapped.
		d.until("the events", () -> d.game.table.eventPanel.visible);
		d.frames(40);
		d.tap(d.actor("app.ui.popup.ExitButton"));
	}

	@Test
	public void dialsTheHotlineFromTheLoadingAndLoginScreens() throws Exception {
		// The hotline text can be tapped on LoadingScreen before the login screen shows up. On the
		// login screen, ServerSelectButton dials the same number.
		try (Driver d = new Driver()) {
			assertTrue(d.screen() instanceof app.screen.LoadingScreen);
			d.tap("Hotline:\n" + GameConfig.supportPhone);
			assertEquals("tel:" + GameConfig.supportPhone, started(d, Intent.ACTION_DIAL).getDataString());
			d.until(LoginScreen.class);
			d.tap(d.actor("app.menu.ServerSelectButton"));
			assertEquals("tel:" + GameConfig.supportPhone, started(d, Intent.ACTION_DIAL).getDataString());
		}
	}

	@Test
	public void logsInWithAnAccountThatIsRememberedNextTime() throws Exception {
		// Both launches register the same account, because each Driver brings a fresh server. Only
		// launch 0 types the name and password. Launch 1 taps submit straight away, so reaching
		// the lobby there with the name "lan" shows that the credentials were kept between
		// launches.
		for (int launch = 0; launch < 2; launch++)
			try (Driver d = new Driver()) {
				d.server.register("lan", "mk123");
				d.until(LoginScreen.class);
				if (launch == 0) {
					// Next takes the typing from the name to the password.
					d.tap(((LoginScreen) d.screen()).usernameField);
					d.keys("lan");
					d.tap("Next");
					d.keys("mk123");
					assertEquals("mk123", ((LoginScreen) d.screen()).passwordField.s());
					d.tap("Done");
					d.frames(20);
				}
				d.tap(d.actor("app.menu.LoginSubmitButton"));
				d.until(LobbyScreen.class);
				// The name in the shared GameState wallet shows which account the server logged
				// in.
				assertEquals("lan", GameState.getInstance().wallet.name);
			}
	}

	@Test
	public void facebookLoginThatLogsNobodyInTakesTheSpinnerDown() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			d.tap(d.actor("app.menu.StartGameButton"));
			d.frames(3);
			// Three frames after the Facebook button, the top bar is still hidden and the login
			// screen is still current, so no lobby was entered.
			assertFalse(d.game.table.topBar.visible);
			assertTrue(d.screen() instanceof LoginScreen);
		}
	}

	@Test
	public void registersANewAccountThenGivesItsPhone() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// OptionsButton opens the register popup. Its fields are reached as 3, 2 and 1 from
			// the back: name, password, repeated password.
			d.tap(d.actor("app.menu.OptionsButton"));
			d.frames(40);
			d.type(field(d, 3), "minh");
			d.type(field(d, 2), "abc123");
			d.type(field(d, 1), "abc123");
			d.tap(d.actor("app.ui.popup.RegisterSubmitButton"));
			d.until(LobbyScreen.class);
			// A new account is first shown the events popup. Once that is closed, the tower panel,
			// which asks for a phone number, is expected to be open.
			closeEvents(d);
			assertTrue(d.game.table.towerPanel.visible);
			d.type(field(d, 1), "0912345678");
			d.tap("ĐỒNG Ý");
			d.until("the phone saved", () -> d.texts().contains("Đăng ký số điện thoại 0912345678 thành công!"));
		}
	}

	@Test
	public void forgotPasswordAsksTheServerAboutTheAccount() throws Exception {
		try (Driver d = new Driver()) {
			// The account is registered without a phone number, so the server answers the
			// forgot-password request with the no-phone message.
			d.server.register("hoa", "x1");
			d.until(LoginScreen.class);
			d.tap("Quên mật khẩu?");
			d.frames(40);
			d.type(field(d, 1), "hoa");
			d.tap("ĐỒNG Ý");
			message(d, "Tài khoản chưa đăng ký số điện thoại!");
		}
	}

	@Test
	public void invitesAFriendBySmsWithTheDownloadLink() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			d.tap("Giới thiệu bạn chơi?");
			d.frames(40);
			d.tap(OK);
			// The SMS body is a fixed invitation line, a newline, and then the server's download
			// link.
			assertEquals("Mời bạn chơi game SD\n" + d.server.link, started(d, Intent.ACTION_SENDTO).getStringExtra("sms_body"));
		}
	}

	@Test
	public void versionCheckOffersTheNewerVersionAndOkOpensItsLinkAndQuits() throws Exception {
		try (Driver d = new Driver()) {
			// The wait on minBet == 102 shows that the client has stored the version announced by
			// the server before the update button is tapped.
			d.server.latestVersion = 102;
			d.until(LoginScreen.class);
			d.until("the latest version", () -> GameState.getInstance().minBet == 102);
			d.tap("Cập nhật phiên bản?");
			d.frames(40);
			d.tap(OK);
			assertEquals(d.server.link, started(d, Intent.ACTION_VIEW).getDataString());
			// After OK, the view intent opens the server's link and the activity finishes.
			assertTrue(d.activity.isFinishing());
		}
	}

	@Test
	public void helpAndSettingsOpenTheirPopups() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// ChatButton's popup shows up as chatPanel (the help), and InfoButton's popup as
			// friendPanel (the settings).
			d.tap(d.actor("app.menu.ChatButton"));
			d.until("help", () -> d.game.table.chatPanel.visible);
			d.tap(d.actor("app.menu.InfoButton"));
			d.until("settings", () -> d.game.table.friendPanel.visible);
		}
	}

	@Test
	public void backKeyAsksAndOkQuits() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// Only the ACTION_DOWN of the back key is dispatched; that alone brings up the quit
			// question.
			d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			message(d, "Bạn có muốn thoát game?");
			assertTrue(d.activity.isFinishing());
		}
	}

	@Test
	public void showsTheServersMessageAndConfirm() throws Exception {
		try (Driver d = new Driver()) {
			guest(d);
			d.server.notice("Bảo trì lúc 23h");
			message(d, "Bảo trì lúc 23h");
			// Mail sent to the own wallet name raises the new-mail question; confirming it opens
			// the inbox, which shows up as tipPanel.
			d.server.sendMail(GameState.getInstance().wallet.name, "Hệ thống", "Quà tặng");
			message(d, "Bạn có thư mới. Bạn có muốn xem không?");
			d.until("the inbox", () -> d.game.table.tipPanel.visible);
		}
	}

	@Test
	public void losingTheServerShowsItsMessageAndOkGoesBackToLogin() throws Exception {
		try (Driver d = new Driver()) {
			guest(d);
			// Closing the fake server drops the connection; the lost-connection message follows,
			// and OK leads back to login.
			d.server.close();
			message(d, "Mất kết nối tới máy chủ!");
			d.until(LoginScreen.class);
		}
	}

	@Test
	public void anOutdatedClientIsToldToUpdateAndOkOpensTheLinkAndQuits() throws Exception {
		try (Driver d = new Driver()) {
			d.server.lowestVersion = 102;
			d.until(LoginScreen.class);
			d.tap(d.actor("app.menu.ExitGameButton"));
			message(d, "Đã có phiên bản mới, bạn cần cập nhật để chơi tiếp.");
			assertEquals(d.server.link, started(d, Intent.ACTION_VIEW).getDataString());
			assertTrue(d.activity.isFinishing());
		}
	}

	@Test
	public void emptyFieldsAndMismatchedPasswordsAreRefusedBeforeSending() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// Each step below is refused on the client: the screen never leaves login. The
			// forgot-password prompt is plain text, not a message box, so the test only waits for
			// the text and does not tap OK.
			d.tap(d.actor("app.menu.LoginSubmitButton"));
			message(d, "Bạn chưa nhập tên đăng nhập hoặc mật khẩu");
			d.tap("Quên mật khẩu?");
			d.frames(40);
			d.tap("ĐỒNG Ý");
			d.until("the name asked for", () -> d.texts().contains("Nhập vào tên đăng nhập!"));
			d.tap(d.actor("app.menu.OptionsButton"));
			d.frames(40);
			d.type(field(d, 3), "minh");
			d.type(field(d, 2), "abc");
			d.tap(d.actor("app.ui.popup.RegisterSubmitButton"));
			// The repeated password is still empty here, which gives the incomplete-form message.
			// Then "abd" against "abc" gives the mismatch message.
			message(d, "Bạn chưa điền đủ thông tin");
			d.type(field(d, 1), "abd");
			d.tap(d.actor("app.ui.popup.RegisterSubmitButton"));
			message(d, "Mật khẩu không trùng nhau");
			assertTrue(d.screen() instanceof LoginScreen);
		}
	}

	@Test
	public void thePhoneMustBeTenOrElevenDigits() throws Exception {
		try (Driver d = new Driver()) {
			d.until(LoginScreen.class);
			// "12a" contains a letter but gets the length message, not the format message. Its
			// three characters fail the length rule, and that message is the one shown.
			// "0912a45678" has ten characters and gets the format error.
			String[][] cases = {{"", "Nhập vào số điện thoại"}, {"0912a45678", "Sai định dạng số điện thoại!"},
					{"12a", "Số điện thoại phải nhiều hơn 9 và ít hơn 12 ký tự"}};
			for (String[] c : cases) {
				// The phone popup is opened directly, without an account. It is reopened for every
				// case because OK on the error message leaves it closed.
				d.game.table.towerPanel.showLater();
				d.frames(40);
				// The empty case types nothing, so the field is left as the freshly opened popup
				// has it.
				if (!c[0].isEmpty())
					d.type(field(d, 1), c[0]);
				d.tap("ĐỒNG Ý");
				message(d, c[1]);
			}
		}
	}
}
