/*
 * Writes amount through GameState.formatNumber into the seat's scoreLabel, so 2500000 shows as
 * 2.5M.
 */
package app.game.table;

final class ShowGoldRunnable implements Runnable {
   final PlayerSeat seat;
   final long amount;

   ShowGoldRunnable(PlayerSeat seat, long amount) {
      this.seat = seat;
      this.amount = amount;
   }

   @Override
   public final void run() {
      this.seat.scoreLabel.a("" + GameState.formatNumber(this.amount));
   }
}
