package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class CreditsScreen extends BasePopup {

	public CreditsScreen(UiStage stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is a MessageScreen; any cast of content must match.
		content = new MessageScreen(parentScreen, this);
	}	
}
