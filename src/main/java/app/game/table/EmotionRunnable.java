package app.game.table;

import app.assets.Assets;

/**
 * Shows the effect image of index 0 to 8 on the seat's result icon.
 */
final class EmotionRunnable implements Runnable {
   final PlayerSeat seat;
   final int index;

   EmotionRunnable(PlayerSeat seat, int index) {
      this.seat = seat;
      this.index = index;
   }

   @Override
   public final void run() {
      this.seat.resultIcon.a(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().effects[this.index][0]));
      this.seat.resultIcon.a_(true);
   }
}
