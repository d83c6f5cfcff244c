/*
 * Popup whose buildContent makes a LoginScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class StatsScreen extends BasePopup {

	public StatsScreen(c.a.a.cn stage, MainGame screen) {
		super(stage, screen);
	}

	@Override
	public final void buildContent() {
		content = new LoginScreen(parentScreen, this);
	}
}
