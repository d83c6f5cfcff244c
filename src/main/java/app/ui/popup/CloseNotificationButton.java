/*
 * Close button of NotificationPopup: it sets the shared GameConfig.confirmed flag to false, runs
 * the popup's onAgree callback if one is set, then queues the listener to hide.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CloseNotificationButton extends ToggleButton {
	final NotificationPopup popup;

	CloseNotificationButton(NotificationPopup popup,
			com.badlogic.gdx.graphics.g2d.aj icon) {
		super(icon);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = false;
		if (this.popup.onAgree != null) {
			this.popup.onAgree.execute();
		}
		this.popup.listener.hideLater();
	}
}
