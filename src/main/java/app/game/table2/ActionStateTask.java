/*
 * A Runnable that acts only when seat is 0. If seat 0's userId matches the wallet name in
 * GameState, finishButton gets a_(true) when enabled is set and a_(allowed) otherwise. For any
 * other user it gets a_(false) and restoreSlots runs. Any other seat value does nothing.
 */
package app.game.table2;

import app.game.table.GameState;

final class ActionStateTask implements Runnable {
   final ArrangeScreen table;
   final int seat;
   final boolean enabled;
   final boolean allowed;

   ActionStateTask(ArrangeScreen screen, int seat, boolean enabled, boolean allowed) {
      this.table = screen;
      this.seat = seat;
      this.enabled = enabled;
      this.allowed = allowed;
   }

   @Override
   public final void run() {
      if(this.seat == 0) {
         if(this.table.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
            if(this.enabled) {
               this.table.finishButton.a_(true);
            } else {
               this.table.finishButton.a_(this.allowed);
            }
         } else {
            this.table.finishButton.a_(false);
            this.table.restoreSlots();
         }
      }

   }
}
