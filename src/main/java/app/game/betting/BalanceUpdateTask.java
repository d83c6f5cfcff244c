/*
 * Runnable that writes the call amount onto the action button and the balance bar, capped at seat
 * 0's current score, and resets the bar to zero when the action button is selected.
 */
package app.game.betting;

final class BalanceUpdateTask implements Runnable {
    final BettingTable table;
    final long amount;

    BalanceUpdateTask(BettingTable table, long amount) {
        this.table = table;
        this.amount = amount;
    }

    @Override
    public final void run() {
        // Example: an amount of 500 against a score of 300 shows the call label plus 300 and sets
        // the bar to 300; an amount equal to the score takes the else branch.
        if (this.amount > this.table.seats[0].currentScore) {
            this.table.actionButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode] + " " + app.game.table.GameState.formatNumber(this.table.seats[0].currentScore));
            this.table.balanceBar.setAmount(this.table.seats[0].currentScore);
        } else {
            this.table.actionButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode] + " " + app.game.table.GameState.formatNumber(this.amount));
            this.table.balanceBar.setAmount(this.amount);
        }

        // Checked after the bar is set, so a selected button always leaves the bar at 0.
        if (this.table.actionButton.isSelected()) {
            this.table.balanceBar.setAmount(0L);
        }
    }
}
