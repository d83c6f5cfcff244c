/*
 * Posted by setRaiseAmount; it sets the panel label to the whole bet, raise plus to-call, for
 * example 200 + (400 - 150) = 450.
 */
package app.game.betting;

import app.game.table.GameState;

final class UpdateChipsTask implements Runnable {
   final BettingTable owner;

   UpdateChipsTask(BettingTable table) {
      this.owner = table;
   }

   @Override
   public final void run() {
      ((BettingTable)this.owner).amountLabel.setText(GameState.formatNumber(GameState.getInstance().raiseAmount + this.owner.getMaxBet() - this.owner.seats[0].emoteEffect.amount));
   }
}
