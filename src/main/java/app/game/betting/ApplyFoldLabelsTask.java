/*
 * Runnable that relabels the four betting buttons from GameConfig label arrays indexed by the
 * table's gameMode, giving the side button the call-any text, then sets the balance bar to zero.
 */
package app.game.betting;

final class ApplyFoldLabelsTask implements Runnable {
    final BettingTable table;

    ApplyFoldLabelsTask(BettingTable table) {
        this.table = table;
    }

    @Override
    public final void run() {
        // The table's gameMode must be a valid index into each label array read here, or run
        // throws.
        this.table.rulesButton.showText(app.poker.config.GameConfig.foldLabels[this.table.gameMode]);
        this.table.stakeButton.showText(app.poker.config.GameConfig.checkLabels[this.table.gameMode]);
        this.table.actionButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode]);
        this.table.sideButton.showText(app.poker.config.GameConfig.callAnyLabels[this.table.gameMode]);
        this.table.balanceBar.setAmount(0L);
    }
}
