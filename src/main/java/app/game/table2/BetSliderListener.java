package app.game.table2;

import app.game.table.GameState;

/**
 * Shows the bet slider's amount in the panel's info label while it is dragged.
 */
final class BetSliderListener extends c.a.a.m {
   final BetTable table;

   BetSliderListener(BetTable table) {
      this.table = table;
   }

   @Override
   public final void a(c.a.a.c_2 actor) {
      this.table.infoLabel.a(GameState.formatNumber((long) this.table.countdownBar.c));
   }
}
