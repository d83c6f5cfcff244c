/*
 * Close button of the raise panel; a tap only calls refreshBalance, which posts PanelCleanup to
 * the render thread.
 */
package app.game.betting;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class CloseButton extends ToggleButton {
   final BettingTable owner;

   CloseButton(BettingTable table, String text, aj region) {
      super(text, region);
      this.owner = table;
   }

   @Override
   public final void onTap() {
      this.owner.refreshBalance();
   }
}
