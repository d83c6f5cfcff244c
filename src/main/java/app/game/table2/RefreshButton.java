/*
 * On tap, goes through the stored CardTable to its game's tradePanel and calls showLater there.
 * The table's own fields and buttons are left untouched.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class RefreshButton extends ToggleButton {
   final CardTable table;

   RefreshButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      // Opens the bet popup; nothing is sent.
      this.table.game.tradePanel.showLater();
   }
}
