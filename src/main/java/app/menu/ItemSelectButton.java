/*
 * Lobby toggle button with text, region, font and color; each tap passes the GameState singleton's
 * current messageList to the game screen's tip panel through setItems, so the panel shows the list
 * as it stands at tap time.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.screen.GameScreen;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class ItemSelectButton extends ToggleButton {

	final LobbyScreen owner;
	final GameScreen screen;
	
	ItemSelectButton(LobbyScreen lobbyScreen, String text, aj region, e font, b_2 color, GameScreen gameScreen) {
		super(text, region, font, color);
		this.owner = lobbyScreen;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onTap() {
		screen.tipPanel.setItems(GameState.getInstance().messageList);
	}
}
