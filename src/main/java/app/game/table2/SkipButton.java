/*
 * Skip tap: sends small command 0 and clears report and skip. Unlike ReportButton, it does not
 * call stop(); it only assigns a_2.b to the bar's au field.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class SkipButton extends ToggleButton
{
	final GameTableScreen table;

	SkipButton(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		table = gameTable;

	}

	@Override
	public void onTap() {

		PacketSender.sendSmallCommand(0);
		table.reportButton.a_(false);
		table.skipButton.a_(false);
		this.table.dealer.au = com.badlogic.gdx.f.a.a_2.b;
	}

}
