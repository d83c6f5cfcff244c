/*
 * Popup whose buildContent makes a RenameScreen from the parent screen and this popup.
 */
package app.ui.popup;

import app.game.MainGame;

public final class ShopScreen extends BasePopup {

	public ShopScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}
	
	@Override
	public final void buildContent() {
		content = new RenameScreen(parentScreen, this);
	}
}
