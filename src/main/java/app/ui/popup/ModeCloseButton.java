/*
 * Close button of ModeSelectPopup: it sets GameConfig.confirmed to false, runs the popup's
 * onConfirm callback if one is set, then queues the listener to hide.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class ModeCloseButton extends ToggleButton {
	final ModeSelectPopup popup;

	ModeCloseButton(final ModeSelectPopup popup,
			final com.badlogic.gdx.graphics.g2d.aj region) {
		super(region);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = false;
		if (this.popup.onConfirm != null) {
			this.popup.onConfirm.execute();
		}
		this.popup.listener.hideLater();
	}
}
