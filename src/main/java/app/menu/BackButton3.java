/*
 * Lobby back button that asks the player to confirm leaving; the confirm callback gets this button
 * so it can reach the GameScreen through gs_.
 */
package app.menu;

import app.screen.GameScreen;
import app.chat.ui.ToggleButton;

 final class BackButton3 extends ToggleButton {
	
    final LobbyScreen lobby;
	final GameScreen gs_;
	 BackButton3(final LobbyScreen lobbyScreen, final com.badlogic.gdx.graphics.g2d.aj region, final GameScreen gameScreen) {
		super(region);
		this.lobby = lobbyScreen;
		this.gs_ = gameScreen;
	}
   	 
	@Override
	public void onTap() {
		gs_.rewardPanel.showItem("Bạn có muốn thoát game?", "THOÁT GAME", new ExitConfirmListener(this));
		
	}

}
