/*
 * Hides the seat's spinner when run; nothing else on the seat changes.
 */
package app.game.table;

final class HideSpinnerRunnable implements Runnable {
   final PlayerSeat seat;

   HideSpinnerRunnable(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void run() {
      this.seat.spinner.a_(false);
   }
}
