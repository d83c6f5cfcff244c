package app.ui.popup;

import client.app.common.Callback;
import app.game.MainGame;

public final class EditScreen extends BasePopup {

	public EditScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);

		closeOnOutside = false;
	}
	
	/**
	 * Content must be a NotificationPopup; the callback becomes its onCancel before showLater
	 * runs.
	 */
	public final void showItem(String s1, String s2, Callback callback) 
	{
		((NotificationPopup)content).showMessage(s1, s2);
		((NotificationPopup)content).onCancel = callback;
		showLater();
	}

	@Override
	public final void buildContent() {
		content = new NotificationPopup(parentScreen, this);
	}
}
