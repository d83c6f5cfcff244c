package app.game.table;

/**
 * Puts the text on statusLabel; showMessage and showStatus both post it.
 */
final class ShowStatusRunnable implements Runnable {
   final PlayerSeat seat;
   final String text;

   ShowStatusRunnable(PlayerSeat seat, String text) {
      this.seat = seat;
      this.text = text;
   }

   @Override
   public final void run() {
      this.seat.statusLabel.a(this.text);
   }
}
