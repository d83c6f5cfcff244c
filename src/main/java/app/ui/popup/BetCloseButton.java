/*
 * Closes the bet dialog when tapped by asking its owning popup to hide it later, without sending
 * anything.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class BetCloseButton extends ToggleButton {
	final BetDialog screen;
	
	BetCloseButton(BetDialog screen, aj icon) {
		super(icon);
		this.screen = screen;
	}
	
	@Override
	public final void onTap() {
		screen.listener.hideLater();
	}
}
