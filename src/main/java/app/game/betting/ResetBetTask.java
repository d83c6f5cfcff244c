/*
 * Runnable that shows the all-in label for the current gameMode on the action button, selects the
 * stake and side buttons, and sets the balance bar to zero.
 */
package app.game.betting;

import app.poker.config.GameConfig;

final class ResetBetTask implements Runnable {
   final BettingTable owner;

   ResetBetTask(BettingTable table) {
      this.owner = table;
   }

   @Override
   public final void run() {
      this.owner.actionButton.showText(GameConfig.allInLabels[this.owner.gameMode]);
      this.owner.stakeButton.setSelected(true);
      this.owner.sideButton.setSelected(true);
      this.owner.balanceBar.setAmount(0L);
   }
}
