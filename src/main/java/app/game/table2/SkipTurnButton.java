/*
 * Hides the play and skip buttons and sends a sync request to pass the turn.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

/**
 * Passes the turn.
 */
final class SkipTurnButton extends ToggleButton {

	final RoundTable table;

	SkipTurnButton(final RoundTable table, final String label, final com.badlogic.gdx.graphics.g2d.aj texture,
			com.badlogic.gdx.graphics.g2d.e bg, com.badlogic.gdx.graphics.b_2 color) {
		super(label, texture, bg, color);
		this.table = table;
	}

	@Override
	public final void onTap() {
		// Both buttons are hidden until setTurn decides what the next turn shows.
		this.table.skipButton.setVisible(false);
		this.table.playButton.setVisible(false);
		PacketSender.sendSync();
	}
}
