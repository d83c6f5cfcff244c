/*
 * Close control for the message dialog: resets the shared GameConfig.confirmed flag to false and
 * asks the owning popup to hide the dialog later.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.poker.config.GameConfig;
import com.badlogic.gdx.graphics.g2d.aj;

final class MessageCloseButton extends ToggleButton {
	final MessageScreen screen;
	MessageCloseButton(MessageScreen screen, aj icon) {
		super(icon);
		this.screen = screen;
	}
	@Override
	public final void onTap() {
		// Also clears the global confirmed flag before closing.
		GameConfig.confirmed = false;
		screen.listener.hideLater();
	}
}
