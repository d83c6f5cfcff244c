/*
 * Runnable that relabels the four betting buttons from GameConfig label arrays indexed by the
 * table's gameMode, then sets the balance bar to zero.
 */
package app.game.betting;

final class ApplyRaiseLabelsTask implements Runnable {
    final BettingTable table;

    ApplyRaiseLabelsTask(BettingTable table) {
        this.table = table;
    }

    @Override
    public final void run() {
        this.table.rulesButton.showText(app.poker.config.GameConfig.foldLabels[this.table.gameMode]);
        this.table.stakeButton.showText(app.poker.config.GameConfig.checkLabels[this.table.gameMode]);
        this.table.actionButton.showText(app.poker.config.GameConfig.callLabels[this.table.gameMode]);
        // This line is the only difference from ApplyFoldLabelsTask: the side button gets the
        // raise-caps label instead of the call-any one.
        this.table.sideButton.showText(app.poker.config.GameConfig.raiseCapsLabels[this.table.gameMode]);
        this.table.balanceBar.setAmount(0L);
    }
}
