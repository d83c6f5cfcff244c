/*
 * Popup whose buildContent makes an EventScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class HelpScreen extends BasePopup {

	public HelpScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new EventScreen(parentScreen, this);
	}
}
