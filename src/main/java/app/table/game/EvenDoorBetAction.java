package app.table.game;

import app.game.table.GameState;
import app.net.handler.PacketSender;
import app.screen.GameScreen;

/**
 * On tap, sends a bet with first byte 0 and the currently chosen bet amount.
 */
final class EvenDoorBetAction extends EvenDoorPanel {
	final GameTable		screen;
	final GameScreen	stage;

	EvenDoorBetAction(GameTable screen, GameScreen stage) {
		this.screen = screen;
		this.stage = stage;
	}

	@Override
	public final void onDoorTapped() {
		// Nothing is sent when the local user is the banker. An open dialog is hidden
		// before sending.
		if (screen.betOpen) {
			if (!GameState.getInstance().wallet.name.equals(screen.bankerName)) {
				if (stage.chat.sending) {
					stage.chat.slideOut();
				}
				PacketSender.sendByteLong((byte) 0, screen.betAmount);
			}
		} else {

			stage.nameBanner.showName("Ch\u01b0a \u0111\u1ebfn th\u1eddi gian \u0111\u1eb7t c\u01b0\u1ee3c !");
		}
	}
}
