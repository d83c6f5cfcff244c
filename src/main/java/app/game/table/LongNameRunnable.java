package app.game.table;

import app.hud.GameMessage;

/**
 * Shows a display name longer than maxNameLength cut to that length, with "...".
 */
final class LongNameRunnable implements Runnable {
   final PlayerSeat seat;
   final GameMessage message;

   LongNameRunnable(PlayerSeat seat, GameMessage message) {
      this.seat = seat;
      this.message = message;
   }

   @Override
   public final void run() {
      this.seat.nameLabel.a(this.message.displayName.substring(0, this.seat.maxNameLength) + "...");
   }
}
