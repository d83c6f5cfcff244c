/*
 * Report tap: sends small command 1, clears report and skip, and stops the dealer countdown.
 * TableTouchListener repeats these steps for a finished local seat 0.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class ReportButton extends ToggleButton
{
	final GameTableScreen table;

	ReportButton(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		table = gameTable;

	}

	@Override
	public void onTap() {

		PacketSender.sendSmallCommand(1);
		table.reportButton.a_(false);
		table.skipButton.a_(false);
		this.table.dealer.stop();
	}

}
