package app.game.table2;

import app.chat.ui.ToggleButton;

/**
 * Close icon of the bet panel: hides the panel; nothing is sent.
 */
final class CloseBetButton extends ToggleButton {
   final BetTable table;

   CloseBetButton(BetTable table, String text, com.badlogic.gdx.graphics.g2d.aj region) {
      super(text, region);
      this.table = table;
   }

   @Override
   public final void onTap() {
      this.table.hidePanel();
   }
}
