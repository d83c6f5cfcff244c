package app.game.hud;

import app.chat.ui.BetAmountDisplay;
import app.hud.SeatSlot;

/**
 * Runs when a winner's share of the pot reaches the seat: the flying chips are removed. The pot was
 * debited when they set off.
 */
public final class ChipPayoutTask implements Runnable {
	final SeatSlot pot;
	final BetAmountDisplay chips;

	public ChipPayoutTask(SeatSlot pot, BetAmountDisplay chips) {
		this.pot = pot;
		this.chips = chips;
	}

	@Override
	public final void run() {
		this.chips.l();
	}
}
