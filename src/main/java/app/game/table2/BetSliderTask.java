package app.game.table2;

import app.game.table.GameState;

/**
 * Posted when the bet panel opens: shows the slider's starting amount in the info label.
 */
final class BetSliderTask implements Runnable {
   final BetTable table;

   BetSliderTask(BetTable table) {
      this.table = table;
   }

   @Override
   public final void run() {
      this.table.infoLabel.a(GameState.formatNumber((long) this.table.countdownBar.c));
   }
}
