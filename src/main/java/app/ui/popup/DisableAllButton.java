/*
 * ModeSelectPopup button that clears GameConfig.confirmed, sets GameState's isVisible to false and
 * queues the popup's listener to hide. It runs neither of the popup's callbacks.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class DisableAllButton extends ToggleButton {
	final ModeSelectPopup popup;

	DisableAllButton(ModeSelectPopup popup, String text,
			com.badlogic.gdx.graphics.g2d.aj region) {
		super(text, region);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		app.poker.config.GameConfig.confirmed = false;
		app.game.table.GameState.getInstance().isVisible = false;
		this.popup.listener.hideLater();
	}
}
