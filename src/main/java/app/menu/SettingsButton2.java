/*
 * Lobby button, drawn from the caidat atlas region, whose tap opens the GameScreen's friend panel.
 */
package app.menu;

import app.screen.GameScreen;
import app.chat.ui.ToggleButton;

 final class SettingsButton2 extends ToggleButton {
	
    final LobbyScreen lobby;
	final GameScreen gs_;
	 SettingsButton2(final LobbyScreen lobbyScreen, final String text , final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final com.badlogic.gdx.graphics.b_2 fontColor, final GameScreen gameScreen) {
		super(text, region, font, fontColor);
		this.lobby = lobbyScreen;
		this.gs_ = gameScreen;
	}
   	 
	@Override
	public void onTap() {
    	// The visible check stops a second showLater while the panel is already open.
    	if(!gs_.friendPanel.visible)gs_.friendPanel.showLater();
	}

}
