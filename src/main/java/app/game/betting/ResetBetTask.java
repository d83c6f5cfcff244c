package app.game.betting;

/**
 * Restores the plain call label and empties the balance bar.
 */
final class ResetBetTask implements java.lang.Runnable {
    final BettingTable table;

    ResetBetTask(BettingTable table) {
        this.table = table;
    }

    @Override
    public final void run() {
        this.table.callButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode]);
        this.table.balanceBar.setValue(0L);
    }
}
