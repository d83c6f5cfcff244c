/*
 * Cancel button of ChangePasswordPopup: it only queues the popup's listener to hide, and leaves
 * the shared GameConfig.confirmed flag and the typed fields as they are.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CancelPasswordButton extends ToggleButton {
	final ChangePasswordPopup popup;

	CancelPasswordButton(ChangePasswordPopup popup, String text,
			com.badlogic.gdx.graphics.g2d.aj icon,
			com.badlogic.gdx.graphics.g2d.e style,
			com.badlogic.gdx.graphics.b_2 color) {
		super(text, icon, style, color);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		this.popup.listener.hideLater();
	}
}
