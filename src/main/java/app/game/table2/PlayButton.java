/*
 * Play tap: reads seat 0's checked card values and shows a toast when the result is null.
 * Otherwise it sends the values as bytes, saves the pass state and turns play and pass off.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class PlayButton extends ToggleButton
{
	final GameTableScreen table;

	PlayButton(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		table = gameTable;

	}

	@Override
	public void onTap() {
		int[] values = table.seats[0].board.getCheckedValues();
		// Only null counts as "nothing selected"; an empty array would still be sent.
		if (values == null) {
			table.game.app.clientListener.showToast("Chưa chọn bài!");
		} else {
			PacketSender.sendBytes(values);
			// Saved before both buttons are turned off so showInvalidMove can restore pass.
			table.passWasEnabled = this.table.passButton.av;
			table.playButton.a_(false);
			this.table.passButton.a_(false);
		}
	}

}
