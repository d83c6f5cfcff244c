/*
 * Ready tap: sets the table's readyButton to a_(false) first, then sends the switch packet through
 * PacketSender.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class ReadyButton2 extends ToggleButton
{
	final GameTableScreen table;

	ReadyButton2(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		this.table = gameTable;
	}

	@Override
	public void onTap() {
		table.readyButton.a_(false);
		PacketSender.sendSwitch();
	}

}
