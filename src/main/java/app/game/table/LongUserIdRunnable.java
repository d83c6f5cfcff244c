package app.game.table;

import app.hud.GameMessage;

/**
 * Used when the display name is empty: the login name cut to maxNameLength, with "...".
 */
final class LongUserIdRunnable implements Runnable {
   final PlayerSeat seat;
   final GameMessage message;

   LongUserIdRunnable(PlayerSeat seat, GameMessage message) {
      this.seat = seat;
      this.message = message;
   }

   @Override
   public final void run() {
      this.seat.nameLabel.a(this.message.name.substring(0, this.seat.maxNameLength) + "...");
   }
}
