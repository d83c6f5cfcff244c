/*
 * On tap, takes seat 0's selected values and hands them, with the table, to the static
 * CardTable.showLayDownGroups. With no selection array, it calls CardTable.clearLayDownGroups
 * instead.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class ShowOrDealButton extends ToggleButton {
   final CardTable table;

   ShowOrDealButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      int[] selected = this.table.seats[0].board.getSelectedValues();
      // A null selection goes to clearLayDownGroups; any non-null array, even empty, goes to
      // showLayDownGroups.
      if(selected != null) {
         CardTable.showLayDownGroups(this.table, selected);
      } else {
         CardTable.clearLayDownGroups(this.table);
      }

   }
}
