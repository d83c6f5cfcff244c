package app.ui.popup;

import app.game.MainGame;

public final class LevelScreen extends BasePopup {

	public LevelScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is a BetDialog; the showLater override only delegates.
		content = new BetDialog(parentScreen, this);
	}

	@Override
	public final void showLater() {
		super.showLater();
	}
}
