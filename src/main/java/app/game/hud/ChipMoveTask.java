package app.game.hud;

import app.chat.ui.BetAmountDisplay;
import app.hud.SeatSlot;

/**
 * Runs when chips collected from source reach target: target is credited the amount, and the
 * flying chips are removed. source was debited when they set off.
 */
public final class ChipMoveTask implements Runnable {
	final SeatSlot source;
	final SeatSlot target;
	final long amount;
	final BetAmountDisplay chips;

	public ChipMoveTask(SeatSlot source, SeatSlot target, long amount, BetAmountDisplay chips) {
		this.source = source;
		this.target = target;
		this.amount = amount;
		this.chips = chips;
	}

	@Override
	public final void run() {
		this.target.setAmount(this.target.amount + this.amount);
		this.chips.l();
	}
}
