/*
 * Lobby button whose tap depends on two GameState lists: with requestList and friendList both
 * non-empty it shows the dialog panel and hides the top bar, otherwise it sends a packet with
 * opcode -58 and no payload.
 */
package app.menu;

import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

 final class ExchangeButton extends ToggleButton {
	
    final LobbyScreen lobby;
	final GameScreen gs_;
	 ExchangeButton(final LobbyScreen lobbyScreen, final String text , final com.badlogic.gdx.graphics.g2d.aj region, final GameScreen gameScreen) {
		super(text, region);
		this.lobby = lobbyScreen;
		this.gs_ = gameScreen;
	}
   	 
	@Override
	public void onTap() {
		if (GameState.getInstance().requestList.size()>0 && GameState.getInstance().friendList.size()>0) {
			gs_.dialogPanel.showLater();
            gs_.topBar.hideLater();
		}
		else {
			// Send failures are dropped without any log.
			try {
				Packet p = new Packet((byte) -58);
				NetworkManager.getInstance().send(p);
			} catch (Exception localException) {
			} 
		}
	}

}
