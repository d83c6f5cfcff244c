/*
 * Clears the seat's roundLabel text and passes false to backdrop.a_, undoing what
 * ShowMessageRunnable sets.
 */
package app.game.table;

final class ResetShopRunnable implements Runnable {
   final PlayerSeat seat;

   ResetShopRunnable(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void run() {
      this.seat.roundLabel.a("");
      this.seat.backdrop.a_(false);
   }
}
