/*
 * Runs through seven widget fields of a BettingTable and calls l() on each field that is not null,
 * then clears the table's pending flag. Null fields are skipped, so a table whose widgets were
 * only partly built can still go through this.
 */
package app.game.betting;

final class PanelCleanup implements Runnable {
   final BettingTable panel;

   PanelCleanup(BettingTable table) {
      this.panel = table;
   }

   @Override
   public final void run() {
      if(this.panel.betSlider != null) {
         this.panel.betSlider.l();
      }

      if(this.panel.amountLabel != null) {
         this.panel.amountLabel.l();
      }

      if(this.panel.amountBackground != null) {
         this.panel.amountBackground.l();
      }

      if(this.panel.raiseButton != null) {
         this.panel.raiseButton.l();
      }

      if(this.panel.panelBackground != null) {
         this.panel.panelBackground.l();
      }

      if(this.panel.closeButton != null) {
         this.panel.closeButton.l();
      }

      if(this.panel.titleLabel != null) {
         this.panel.titleLabel.l();
      }

      // Cleared only after every l() call has returned, so a throw from any of them leaves pending
      // set.
      this.panel.pending = false;
   }
}
