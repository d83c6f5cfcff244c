package app.menu;

import app.game.core.ClientListener;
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
		// Only stateCode 10 shows the top bar; any other value opens the tutorial panel.
		if (GameState.getInstance().stateCode !=10) {
			lobby.gameScreen.tutorialPanel.open();
		}else{
            lobby.gameScreen.topBar.show();
            ClientListener clientListener = lobby.gameScreen.client.clientListener;
        }
	}

}
