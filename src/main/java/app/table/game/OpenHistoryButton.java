/*
 * Button whose tap sends flag 1 through PacketSender and then calls setSelectedWithFlash(true,
 * true) on the table's cancelOddButton.
 */
package app.table.game;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.net.handler.PacketSender;

/**
 * Sends flag 1, then greys this button right away, whatever the send's outcome.
 */
final class OpenHistoryButton extends ToggleButton {
	final GameTable screen;

	OpenHistoryButton(GameTable screen, String text, com.badlogic.gdx.graphics.g2d.aj textureRegion,
			com.badlogic.gdx.graphics.g2d.e parentRegion, com.badlogic.gdx.graphics.b_2 clickedColor) {
		super(text, textureRegion, parentRegion, clickedColor);
		this.screen = screen;
	}

	@Override
	public final void onTap() {
		// updateEventPanel runs on every tap, before the flag is sent and before the other button
		// is touched.
		GameState.getInstance().updateEventPanel();
		PacketSender.sendFlag((byte) 1);
		screen.cancelOddButton.setSelectedWithFlash(true, true);
	}

}
