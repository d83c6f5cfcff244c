package app.game.table2;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class ResetButtonAction extends ToggleButton {
   final CardTable table;

   ResetButtonAction(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      // The tap logic lives in CardTable; this only forwards to cycleArrangement.
      CardTable.cycleArrangement(this.table);
   }
}
