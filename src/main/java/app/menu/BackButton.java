/*
 * Image-only toggle button placed by RoomScreen; each tap calls the game screen's changeScreen
 * with Screens.SETTINGS, the same screen RoomScreen.keyDown falls back to.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;
import app.screen.Screens;
import com.badlogic.gdx.graphics.g2d.aj;

final class BackButton extends ToggleButton {

	final RoomScreen owner;
	final GameScreen screen;
	
	BackButton(RoomScreen roomScreen, aj region, GameScreen gameScreen) {
		super(region);
		this.owner = roomScreen;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onTap() {
		screen.changeScreen(Screens.SETTINGS);
	}
}
