/*
 * Confirm button of ModeSelectPopup: it sets GameConfig.confirmed to true, runs the popup's
 * onCancelMode callback if one is set, then queues the listener to hide.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class ModeButton extends ToggleButton {
	final ModeSelectPopup popup;

	ModeButton(ModeSelectPopup popup, String text,
			com.badlogic.gdx.graphics.g2d.aj region) {
		super(text, region);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = true;
		if (this.popup.onCancelMode != null) {
			this.popup.onCancelMode.execute();
		}
		this.popup.listener.hideLater();
	}
}
