/*
 * Close button for AvatarPopup: it clears the shared GameConfig.confirmed flag and queues the
 * popup's listener to hide, leaving the wallet's avatar index unchanged.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class AvatarCloseButton extends ToggleButton {
	final AvatarPopup popup;

	AvatarCloseButton(final AvatarPopup popup,
			final com.badlogic.gdx.graphics.g2d.aj region) {
		super(region);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = false;
		this.popup.listener.hideLater();
	}
}
