/*
 * Runnable queued by BettingTable.onMovesUpdate that passes the MoveInfo at its index in the
 * shared moves vector to applyResult when run.
 */
package app.game.betting;

import app.hud.MoveInfo;

import java.util.Vector;

final class ApplyResultTask implements Runnable {
   final BettingTable owner;
   final Vector hands;
   final int index;

   ApplyResultTask(BettingTable table, Vector hands, int index) {
      this.owner = table;
      this.hands = hands;
      this.index = index;
   }

   @Override
   public final void run() {
      this.owner.applyResult((MoveInfo)this.hands.get(this.index));
   }
}
