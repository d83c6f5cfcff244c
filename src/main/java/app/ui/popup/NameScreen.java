/*
 * Popup holding a RegisterPhoneDialog; each showLater passes an empty string to phoneField.a
 * before the base showLater runs.
 */
package app.ui.popup;

import app.game.MainGame;

public final class NameScreen extends BasePopup {

	public NameScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new RegisterPhoneDialog(parentScreen, this);
	}

	@Override
	public final void showLater() {
		((RegisterPhoneDialog)content).phoneField.a("");
		super.showLater();
	}	
}
