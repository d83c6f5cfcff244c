package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class OptionsScreen extends BasePopup {

	public OptionsScreen(UiStage stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is a RegisterScreen; any cast of content must match.
		content = new RegisterScreen(parentScreen, this);
	}	
}
