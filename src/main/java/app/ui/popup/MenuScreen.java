/*
 * Popup whose buildContent makes a ModeSelectPopup from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class MenuScreen extends BasePopup {

	public MenuScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new ModeSelectPopup(parentScreen, this);
	}	
}
