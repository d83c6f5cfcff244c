/*
 * Confirm button of ChangePasswordPopup. It checks that all three fields are filled, that the old
 * field equals GameState's playerName, and that the new and retype fields match, and it shows a
 * banner for the first check that fails. When every check passes, it builds a text from
 * commandPrefix, the wallet name and both passwords, and hands it to rewardPanel.showItem inside a
 * SendMessageCallback.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class SubmitPasswordButton extends ToggleButton {
	final ChangePasswordPopup popup;

	SubmitPasswordButton(ChangePasswordPopup popup, String text,
			com.badlogic.gdx.graphics.g2d.aj icon,
			com.badlogic.gdx.graphics.g2d.e style,
			com.badlogic.gdx.graphics.b_2 color) {
		super(text, icon, style, color);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		if (popup.oldPasswordField.s().toString().equals("")
				|| popup.newPasswordField.s().toString().equals("")
				|| popup.retypePasswordField.s().toString().equals("")) {
			popup.game.table.nameBanner.showName("Bạn hãy nhập đủ thông tin");
		} else if (!popup.oldPasswordField.s().toString()
				.equals((app.game.table.GameState.getInstance())
						.playerName)) {
			popup.game.table.nameBanner.showName("Mật khẩu cũ không đúng!");
		} else if (!popup.newPasswordField.s().toString().equals(popup.retypePasswordField.s().toString())) {
			popup.game.table.nameBanner.showName("Mật khẩu không giống nhau!");
		} else {
			// the password change is requested by a text message
			String message = (app.game.table.GameState.getInstance()).commandPrefix
					+ " "
					+ (app.game.table.GameState.getInstance()).wallet.name
					+ " "
					+ popup.oldPasswordField.s().toString()
					+ " "
					+ popup.newPasswordField.s().toString();
			popup.game.table.rewardPanel.showItem(
					"Bạn muốn gửi tin nhắn để đổi mật khẩu?", "",
					new SendMessageCallback(this, message));
		}
		// This runs whatever the outcome, so the form is hidden even after a failed check, and the
		// typed fields are kept.
		popup.listener.hideLater();
	}
}
