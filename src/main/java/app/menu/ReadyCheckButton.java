package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.screen.GameScreen;
import com.badlogic.gdx.graphics.g2d.aj;

final class ReadyCheckButton extends ToggleButton {

	final LobbyScreen owner;
	final GameScreen screen;
	
	ReadyCheckButton(LobbyScreen table, aj region, GameScreen gameScreen) {
		super(region);
		this.owner = table;
		this.screen = gameScreen;
	}
	
	@Override
	public final void onTap() {
		// The event panel opens only while gameMode differs from 10. At 10 a tap does nothing.
		if (GameState.getInstance().gameMode != 10) {
			screen.eventPanel.showLater();
		}
	}
}
