/*
 * Pass tap: sends the sync packet through PacketSender, then sets both pass and play to a_(false).
 * They stay off until setTurn or onPlayerRejoin sets them again.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class PassButton extends ToggleButton
{
	final GameTableScreen table;

	PassButton(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj bgTextureRegionName2,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 font_color) {
		super(string, bgTextureRegionName2, bitmapFont, font_color);
		this.table = gameTable;
	}
	@Override
	public void onTap() {
		PacketSender.sendSync();
		this.table.passButton.a_(false);
		table.playButton.a_(false);
	}
}
