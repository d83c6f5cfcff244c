package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class HelpScreen extends BasePopup {

	public HelpScreen(UiStage stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is an EventScreen; any cast of content must match.
		content = new EventScreen(parentScreen, this);
	}
}
