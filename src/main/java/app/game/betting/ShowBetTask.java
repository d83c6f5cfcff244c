/*
 * Posted by setStateForBalance when the call is below the local stack; on the render thread it
 * selects stakeButton, labels actionButton with the mode's call label plus the amount, and shows
 * the amount.
 */
package app.game.betting;

import app.poker.config.GameConfig;
import app.game.table.GameState;

final class ShowBetTask implements Runnable {
   final BettingTable owner;
   final long amount;

   ShowBetTask(BettingTable table, long amount) {
      this.owner = table;
      this.amount = amount;
   }

   @Override
   public final void run() {
      this.owner.stakeButton.setSelected(true);
      this.owner.actionButton.showText(GameConfig.callLabels[this.owner.gameMode] + " " + GameState.formatNumber(this.amount));
      this.owner.balanceBar.setAmount(this.amount);
   }
}
