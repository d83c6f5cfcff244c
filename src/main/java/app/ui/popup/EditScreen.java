package app.ui.popup;

import app.core.Callback;
import app.game.MainGame;
import engine.ui.UiStage;

public final class EditScreen extends BasePopup {

	public EditScreen(UiStage stage, MainGame screen) {
		super(stage,screen);

		closeOnOutside = false;
	}
	
	/**
	 * Content must be a NotificationPopup; the callback becomes its onCancel before closeLater
	 * runs.
	 */
	public final void showItem(String s1, String s2, Callback callback) 
	{
		((NotificationPopup)content).showMessage(s1, s2);
		((NotificationPopup)content).onCancel = callback;
		closeLater();
	}

	@Override
	public final void buildContent() {
		content = new NotificationPopup(parentScreen, this);
	}
}
