package app.ui.popup;

import app.game.MainGame;
import engine.ui.UiStage;

public final class LevelScreen extends BasePopup {

	public LevelScreen(UiStage stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		// Content is a BetDialog; the closeLater override only delegates.
		content = new BetDialog(parentScreen, this);
	}

	@Override
	public final void closeLater() {
		super.closeLater();
	}
}
