/*
 * Button that sets the shared GameConfig.confirmed flag to true, runs the NotificationPopup's
 * onCancel callback if one is set, then queues the popup's listener to hide.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class AgreeButton extends ToggleButton {
	final NotificationPopup popup;

	AgreeButton(NotificationPopup popup, String text,
			com.badlogic.gdx.graphics.g2d.aj icon,
			com.badlogic.gdx.graphics.g2d.e style,
			com.badlogic.gdx.graphics.b_2 color) {
		super(text, icon, style, color);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = true;
		if (this.popup.onCancel != null) {
			this.popup.onCancel.execute();
		}
		this.popup.listener.hideLater();
	}
}
