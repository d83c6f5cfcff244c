/*
 * Lobby toggle button that opens the game screen's chat panel through showLater when tapped,
 * skipping the call if the panel is already visible; the constructor only hands text, region, font
 * and color to ToggleButton.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class LoginToggleButton extends ToggleButton {

	final LobbyScreen owner;
	final GameScreen screen;
	
	LoginToggleButton(LobbyScreen lobbyScreen, String text, aj region, e font, b_2 color, GameScreen gameScreen) {
		super(text, region, font, color);
		this.owner = lobbyScreen;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onTap() {
		if (!screen.chatPanel.visible) {
			screen.chatPanel.showLater();
		}
	}
}
