/*
 * When run on the seat, sets its nameLabel to the player's shown name, the displayName carried by
 * the GameMessage given at construction.
 */
package app.game.table;

import app.hud.GameMessage;

final class ShortNameRunnable implements Runnable {
   final PlayerSeat seat;
   final GameMessage message;

   ShortNameRunnable(PlayerSeat seat, GameMessage message) {
      this.seat = seat;
      this.message = message;
   }

   @Override
   public final void run() {
      this.seat.nameLabel.a(this.message.displayName);
   }
}
