package app.game.table;

import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.poker.config.GameConfig;

/**
 * Moves a card that was just put in the row from the centre of the table to its place there.
 */
final class ApplyMoveRunnable implements Runnable {
   final PlayerSeat seat;
   final CardActor card;
   final ItemRow row;

   ApplyMoveRunnable(PlayerSeat seat, CardActor card, ItemRow row) {
      this.seat = seat;
      this.card = card;
      this.row = row;
   }

   @Override
   public final void run() {
      float x = this.card.ax;
      float y = this.card.ay;
      this.card.m();
      this.card.b(480.0F - this.card.az / 2.0F - this.seat.ax - this.row.ax, 270.0F - this.card.aA / 2.0F - this.seat.ay - this.row.ay);
      this.card.a(c.a.a.b_2.a(x, y, GameConfig.minBetRatio, null));
   }
}
