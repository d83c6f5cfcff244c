/*
 * Lobby click listener: after the base ClickListener's onDraw runs, it asks the game screen's bag
 * panel to select the wallet held by the GameState singleton.
 */
package app.menu;

import app.game.table.GameState;
import app.screen.GameScreen;
import ui.scene.widget.Actor;
import ui.scene.widget.ClickListener;

final class AvatarClickListener extends ClickListener {

	final LobbyScreen owner;
	final GameScreen screen;
	
	AvatarClickListener(LobbyScreen lobbyScreen, GameScreen gameScreen) {
		super();
		this.owner = lobbyScreen;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onDraw(Actor draw, float width, float height) {
		super.onDraw(draw, width, height);
		screen.bagPanel.selectItem(GameState.getInstance().wallet);
	}
}
