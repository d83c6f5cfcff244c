package app.table.game;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import client.app.network.NetworkManager;
import client.app.network.Packet;

/**
 * Sends packet type 0x84 only when the local user is not the banker and has doubled fewer than
 * four times.
 */
final class JoinTableButton extends ToggleButton {
	final GameTable screen;

	JoinTableButton(GameTable screen, String text, com.badlogic.gdx.graphics.g2d.aj textureRegion,
			com.badlogic.gdx.graphics.g2d.e parentRegion, com.badlogic.gdx.graphics.b_2 clickedColor) {
		super(text, textureRegion, parentRegion, clickedColor);
		this.screen = screen;
	}

	@Override
	public final void onTap() {
		GameState.getInstance().updateEventPanel();

		if (!GameState.getInstance().wallet.name.equals(screen.bankerName)) {
			if (screen.ownTurnCount < 4) {
				// Send failures are printed and swallowed, so the tap gives no feedback.
				try {
					Packet packet = new Packet((byte) 0x84);
					NetworkManager.getInstance().send(packet);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
