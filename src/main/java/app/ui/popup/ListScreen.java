package app.ui.popup;

import app.game.MainGame;

import java.util.ArrayList;

public final class ListScreen extends BasePopup {

	public ListScreen(c.a.a.cn stage, MainGame screen) {
		super(stage, screen);
	}
	
	/**
	 * Content must be a MessageInboxScreen. Contacts are cleared so only the given records are
	 * shown, then showLater runs.
	 */
	public final void setItems(ArrayList<app.hud.Record> record)
	{
		MessageInboxScreen inbox = (MessageInboxScreen) content;
		inbox.messages = record;
		inbox.contacts = null;
		inbox.showMessages(inbox.messages);
		showLater();
	}

	@Override
	public final void buildContent() {
		content = new MessageInboxScreen(parentScreen, this);
	}
}
