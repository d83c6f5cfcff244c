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
      int[] selected = this.table.players[0].board.getSelectedCards();
      // A null selection goes to access$2900; any non-null array, even empty, goes to access$2000.
      if(selected != null) {
         CardTable.access$2000(this.table, selected);
      } else {
         CardTable.access$2900(this.table);
      }

   }
}
