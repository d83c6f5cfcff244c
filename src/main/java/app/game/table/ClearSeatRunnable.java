package app.game.table;

/**
 * Blanks the name and score of a seat that was left.
 */
final class ClearSeatRunnable implements Runnable {
   final PlayerSeat seat;

   ClearSeatRunnable(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void run() {
      this.seat.nameLabel.a("");
      this.seat.scoreLabel.a("");
   }
}
