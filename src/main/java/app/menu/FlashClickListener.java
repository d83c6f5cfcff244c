/*
 * Lobby click listener that runs the base onDraw handling and then opens the game screen's reward
 * panel with showLater, skipping the call while the panel is already visible.
 */
package app.menu;

import app.screen.GameScreen;
import ui.scene.widget.Actor;
import ui.scene.widget.ClickListener;

final class FlashClickListener extends ClickListener {

	final LobbyScreen owner;
	final GameScreen screen;
	
	FlashClickListener(LobbyScreen lobbyScreen, GameScreen gameScreen) {
		super();
		this.owner = lobbyScreen;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onDraw(Actor draw, float width, float height) {
		super.onDraw(draw, width, height);
		if (!screen.rewardPanel.visible) {
			screen.rewardPanel.showLater();
		}
	}
}
