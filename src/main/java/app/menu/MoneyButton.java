/*
 * Tap handler for the lobby money button; what it opens depends only on GameState.gameMode.
 */
package app.menu;

import app.client.ClientListener;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

 final class MoneyButton extends ToggleButton {
	
    final LobbyScreen lobby;
	 MoneyButton(final LobbyScreen lobbyScreen, final String text , final com.badlogic.gdx.graphics.g2d.aj region) {
		super(text, region);
		this.lobby = lobbyScreen;
	}
   	 
	@Override
	public void onTap() {
		// Only gameMode 10 shows the loading spinner; any other value opens the top-up panel.
		if (GameState.getInstance().gameMode !=10) {
			// Any mode other than 10 refreshes the tutorial panel's buttons.
			lobby.game.tutorialPanel.refreshButtons();
		}else{
            // Mode 10 shows the top bar instead.
            lobby.game.topBar.showLater();
            ClientListener clientListener = lobby.game.app.clientListener;
        }
	}

}
