/*
 * Popup whose buildContent makes a MessageScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class CreditsScreen extends BasePopup {

	public CreditsScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new MessageScreen(parentScreen, this);
	}	
}
