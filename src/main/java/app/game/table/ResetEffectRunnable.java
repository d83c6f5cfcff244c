package app.game.table;

/**
 * Hides the seat's bet chips once their amount is zeroed.
 */
final class ResetEffectRunnable implements Runnable {
   final PlayerSeat seat;

   ResetEffectRunnable(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void run() {
      this.seat.emoteEffect.a_(false);
   }
}
