package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class MenuScreen extends BasePopup {

	public MenuScreen(UiStage stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is a ModeSelectPopup; any cast of content must match.
		content = new ModeSelectPopup(parentScreen, this);
	}	
}
