/*
 * Checks the lobby's top-up popup: scratch cards checked against the test server's list of paid
 * codes, and SMS packs whose texts the client sends. Each test opens the popup from the start
 * through topUp. Dialogs are checked with PopupJobsTest.message, and the sent text with sms as
 * "number: body".
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static telrador.water.wasabe.leonee.PopupJobsTest.message;
import static telrador.water.wasabe.leonee.PopupJobsTest.sms;

import app.game.table.GameState;
import c.a.a.al;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
	/** From the start: the top-up popup, opened from the lobby's gold. */
	static void topUp(Driver d) {
		LobbyJobsTest.lobby(d);
		// The popup opens from the lobby's MoneyButton actor.
		d.tap(d.actor("app.menu.MoneyButton"));
		PopupJobsTest.shown(d, "NẠP TIỀN");
	}

	@Test
	public void aScratchCardIsRefusedUntilItsPaymentIsMarked() throws Exception {
		try (Driver d = new Driver()) {
			topUp(d);
			// Field 0 takes the card code, field 1 the serial, as the refusal messages in the last
			// test show.
			List<al> fields = d.fields();
			d.type(fields.get(0), "123456789");
			d.type(fields.get(1), "987654");
			d.tap("Nạp thẻ");
			message(d, "Thẻ không hợp lệ hoặc chưa được thanh toán!");
			// The first try is refused and the starting 50000 is unchanged.
			assertEquals(50000, GameState.getInstance().wallet.gold);
			// Once the code is marked paid for 20000, the same entry succeeds: 50000 + 20000 =
			// 70000.
			d.server.markPaid("123456789", 20000);
			d.tap("Nạp thẻ");
			message(d, "Nạp thẻ thành công, bạn được cộng 20000 Gold.");
			assertEquals(70000, GameState.getInstance().wallet.gold);
		}
	}

	@Test
	public void anSmsPackPickedIsTextedToItsNumber() throws Exception {
		try (Driver d = new Driver()) {
			topUp(d);
			d.tap("Sms(9029)");
			d.tap(d.actor("app.ui.popup.SmsTab1ClickListener"));
			assertTrue(d.texts().containsAll(List.of("10,000 VNĐ", "20,000 VNĐ", "50,000 VNĐ")));
			// A pack's label sits above its button and takes no touch: the button is tapped.
			d.tap(d.find("20,000 VNĐ").as);
			d.tap("Gửi");
			message(d, "Nhắn tin để nạp 20,000 Gold(phí 20,000 VNĐ)?");
			// The text goes to 9029, with the account name at the end of its body.
			assertEquals("9029: SD NAP " + GameState.getInstance().wallet.name, sms(d));
		}
	}

	@Test
	public void theTenAndFifteenThousandOffersTextTheirSyntax() throws Exception {
		try (Driver d = new Driver()) {
			topUp(d);
			d.tap("Sms");
			d.tap(d.find("10.000 VNĐ").as);
			message(d, "Nhắn tin để nạp 10,000 Gold (phí 10k)?");
			assertEquals("8585: SD NAP10 " + GameState.getInstance().wallet.name, sms(d));
			d.tap(d.find("15.000 VNĐ").as);
			message(d, "Nhắn tin để nạp 15,000 Gold (phí 15k)?");
			assertEquals("8685: SD NAP15 " + GameState.getInstance().wallet.name, sms(d));
		}
	}

	@Test
	public void theCardAndPackChecksRefuseBeforeSending() throws Exception {
		try (Driver d = new Driver()) {
			topUp(d);
			List<al> fields = d.fields();
			// Both codes are marked paid, so every refusal below comes from the client's own
			// checks.
			d.server.markPaid("1234567890123456", 1000);
			d.server.markPaid("123456789012345", 1000);
			// An empty code, a blank code and a 16-character code are refused as invalid; a
			// 15-character code with an empty serial asks for the serial.
			String[][] cases = {{"", "1"}, {"   ", "1"}, {"1234567890123456", "1"}, {"123456789012345", ""}};
			for (String[] c : cases) {
				fields.get(0).a(c[0]);
				fields.get(1).a(c[1]);
				d.tap("Nạp thẻ");
				message(d, c[1].isEmpty() ? "Bạn hãy nhập vào số Serial" : "Mã số thẻ không hợp lệ!");
			}
			assertEquals(50000, GameState.getInstance().wallet.gold);
			// Fifteen characters are allowed.
			fields.get(1).a("1");
			d.tap("Nạp thẻ");
			message(d, "Nạp thẻ thành công, bạn được cộng 1000 Gold.");
			d.tap("Sms(9029)");
			// Sending from the Sms(9029) tab with no pack picked is refused.
			d.tap("Gửi");
			message(d, "Bạn chưa chọn mức giá!");
		}
	}
}
