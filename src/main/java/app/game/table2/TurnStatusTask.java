/*
 * When seat 0 is the wallet user, sets statusLabel's text and passes true to a_. For anyone else
 * it only passes false, and the text is left as it was.
 */
package app.game.table2;

import app.game.table.GameState;

final class TurnStatusTask implements Runnable {
   final CardTable table;

   TurnStatusTask(CardTable table) {
      this.table = table;
   }

   @Override
   public final void run() {
      if(this.table.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
         this.table.statusLabel.a("Xin chờ...");
         this.table.statusLabel.a_(true);
      } else {
         this.table.statusLabel.a_(false);
      }

   }
}
