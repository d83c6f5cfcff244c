package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class StatsScreen extends BasePopup {

	public StatsScreen(UiStage stage, MainGame screen) {
		super(stage, screen);
	}

	@Override
	public final void buildContent() {
		// Content is a LoginScreen; any cast of content must match.
		content = new LoginScreen(parentScreen, this);
	}
}
