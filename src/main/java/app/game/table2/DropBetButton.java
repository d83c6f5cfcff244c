package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;

final class DropBetButton extends ToggleButton
{
	final BetTable outer;

	DropBetButton(BetTable betTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		outer = betTable;

	}

	@Override
	public void onTap() {
		// Sends a zero timestamp, then turns off both of BetTable's bet buttons.
		PacketSender.sendTimestamp(0L);
		outer.removeBetButton.a_(false);
		outer.placeBetButton.a_(false);
	}

}
