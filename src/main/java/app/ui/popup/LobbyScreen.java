/*
 * Popup holding an EventDialog. Before the base showLater runs, the override selects the first
 * item if there is one, hands a ResetRunnable to com.badlogic.gdx.h.a.a when GameState's giftList
 * is non-empty, and calls d(0.0f) on an existing scrollPane.
 */
package app.ui.popup;

import app.game.MainGame;
import app.game.table.GameState;

public final class LobbyScreen extends BasePopup {

	public LobbyScreen(c.a.a.cn stage, MainGame screen) {
		super(stage, screen);
	}

	@Override
	public final void buildContent() {
		content = new EventDialog(parentScreen, this);
	}

	@Override
	public final void showLater() {
		final EventDialog dialog = (EventDialog)content;

		if (dialog.items.size() > 0)
			dialog.selectItem(0);

		if (GameState.getInstance().giftList != null && GameState.getInstance().giftList.size() > 0) {
			com.badlogic.gdx.h.a.a(new ResetRunnable(dialog));
		}

		if (dialog.scrollPane != null) {
			dialog.scrollPane.d(0.0f);
		}

		super.showLater();
	}
}
