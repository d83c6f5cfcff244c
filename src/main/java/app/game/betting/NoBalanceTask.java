/*
 * Relabels the table's action button with its game mode's call label, then sets the balance bar to
 * zero.
 */
package app.game.betting;

final class NoBalanceTask implements java.lang.Runnable {
    final BettingTable table;

    NoBalanceTask(BettingTable table) {
        this.table = table;
    }

    @Override
    public final void run() {
        // gameMode must be a valid index into callLabels.
        this.table.actionButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode]);
        this.table.balanceBar.setAmount(0L);
    }
}
