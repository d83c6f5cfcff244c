package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.poker.config.GameConfig;
import com.badlogic.gdx.graphics.g2d.aj;

final class EventCloseButton extends ToggleButton {
	final EventScreen screen;
	EventCloseButton(EventScreen screen, aj icon) {
		super(icon);
		this.screen = screen;
	}
	@Override
	public final void onTap() {
		// Clears the global confirmed flag, not just this dialog's, then closes.
		GameConfig.confirmed = false;
		screen.listener.hideLater();
	}
}
