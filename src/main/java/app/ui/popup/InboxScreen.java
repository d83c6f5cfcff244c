/*
 * Popup holding an InAppScreen, with a Member list that starts empty and a default Member built
 * from fixed strings.
 */
package app.ui.popup;

import app.game.MainGame;
import app.hud.Member;

import java.util.ArrayList;

public final class InboxScreen extends BasePopup {

	ArrayList<Member> entries = new ArrayList<Member>();
	Member defaultItem = new Member("asas", "asas", "asas");

	public InboxScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	@Override
	public final void buildContent() {
		content = new InAppScreen(parentScreen, this);
	}
}
