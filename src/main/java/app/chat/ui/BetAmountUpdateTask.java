package app.chat.ui;

import app.game.table.GameState;

/**
 * Posted by BetAmountDisplay.setAmount: writes the amount in short form ("1.5K") on the label.
 */
final class BetAmountUpdateTask implements Runnable {
    final BetAmountDisplay display;
    final long amount;

    BetAmountUpdateTask(BetAmountDisplay display, long amount) {
        this.display = display;
        this.amount = amount;
    }

    @Override
    public final void run() {
        this.display.amountLabel.setText(GameState.formatCompactNumber(this.amount));
    }
}
