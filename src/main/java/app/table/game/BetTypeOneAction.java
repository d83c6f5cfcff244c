/*
 * First bet-type panel. When its ScorePanel finishes and betting is open, it sends bet code 2 with
 * the table's current bet amount; when betting is closed, it shows a fixed notice in the name
 * banner.
 */
package app.table.game;

import app.game.table.GameState;
import app.net.handler.PacketSender;

final class BetTypeOneAction extends ScorePanel {
	final BetTypeBar	bar;
	final GameTable	screen;

	BetTypeOneAction(BetTypeBar bar, GameTable screen) {
		super(1);
		this.bar = bar;
		this.screen = screen;
	}

	@Override
	public final void onFinish() {
		if (screen.betOpen) {
			// Nothing is sent when the local user is the banker.
			if (!GameState.getInstance().wallet.name.equals(screen.bankerName)) {
				// A chat panel that is still sending is slid out before the bet packet goes out.
				if (screen.game.chat.sending) {
					screen.game.chat.slideOut();
				}
				PacketSender.sendByteLong((byte) 2, screen.betAmount);
			}
		} else {
			screen.game.nameBanner.showName("Ch\u01b0a \u0111\u1ebfn th\u1eddi gian \u0111\u1eb7t c\u01b0\u1ee3c !");
		}
	}
}
