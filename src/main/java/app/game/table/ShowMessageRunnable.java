/*
 * Puts value as plain decimal text in the seat's roundLabel and passes true to backdrop.a_;
 * ResetShopRunnable reverses both steps.
 */
package app.game.table;

final class ShowMessageRunnable implements Runnable {
   final PlayerSeat seat;
   final int value;

   ShowMessageRunnable(PlayerSeat seat, int value) {
      this.seat = seat;
      this.value = value;
   }

   @Override
   public final void run() {
      this.seat.roundLabel.a("" + this.value);
      this.seat.backdrop.a_(true);
   }
}
