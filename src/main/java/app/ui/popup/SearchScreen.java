/*
 * Popup whose buildContent makes a RulesScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class SearchScreen extends BasePopup {

	public SearchScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new RulesScreen(parentScreen, this);
	}
}
