/*
 * Hides the ready button and sends the switch request, one tap at a time.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

/**
 * ReadyButton (table2)
 */
final class ReadyButton extends ToggleButton {

	final RoundTable table;

	ReadyButton(final RoundTable table, final String label, final com.badlogic.gdx.graphics.g2d.aj texture,
			com.badlogic.gdx.graphics.g2d.e bg, com.badlogic.gdx.graphics.b_2 color) {
		super(label, texture, bg, color);
		this.table = table;
	}

	@Override
	public final void onTap() {
		// Hidden at once. onCurrentPlayer, setCurrentPlayer or onWaiting bring it back.
		this.table.readyButton.setVisible(false);
		PacketSender.sendSwitch();
	}
}
