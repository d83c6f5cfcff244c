/*
 * Sends the cards checked in seat 0's hand, or shows a toast when none are checked.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

/**
 * Sends the selected cards of the local player.
 */
final class PlayCardsButton extends ToggleButton {

	final RoundTable table;

	PlayCardsButton(final RoundTable table, final String label, final com.badlogic.gdx.graphics.g2d.aj texture,
			com.badlogic.gdx.graphics.g2d.e bg, com.badlogic.gdx.graphics.b_2 color) {
		super(label, texture, bg, color);
		this.table = table;
	}

	@Override
	public final void onTap() {
		// getCheckedValues may return null. A null result and an empty array both lead to the
		// toast below, and nothing is sent.
		final int[] selectedCards = this.table.seats[0].board.getCheckedValues();
		if (selectedCards != null && selectedCards.length > 0) {
			// Saved before hiding, so showInvalidMove can bring skip back.
			table.skipWasVisible = table.skipButton.av;	
			// Both buttons stay hidden after sending until setTurn or showInvalidMove shows them
			// again.
			this.table.skipButton.setVisible(false);
			this.table.playButton.setVisible(false);
			PacketSender.sendBytes(selectedCards);
		} else {
			this.table.game.app.clientListener.showToast("Chưa chọn bài!");
		}
	}
}
