/*
 * Popup whose buildContent makes a RegisterScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class OptionsScreen extends BasePopup {

	public OptionsScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new RegisterScreen(parentScreen, this);
	}	
}
