/*
 * Hides the seat's result icon, the one EmotionRunnable sets and shows.
 */
package app.game.table;

final class HideResultRunnable implements Runnable {
   final PlayerSeat seat;

   HideResultRunnable(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void run() {
      this.seat.resultIcon.a_(false);
   }
}
