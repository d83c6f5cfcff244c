package app.game.table2;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import com.badlogic.gdx.graphics.Color;

/**
 * "Đặt Cược": opens the bet panel, its slider running from the base bet to the smaller of the two
 * balances (BetTable.minBalance). Nothing is sent until "Chọn".
 */
final class PlaceBetButton extends ToggleButton {
   final BetTable table;

   PlaceBetButton(BetTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      BetTable.access$2300(this.table, GameState.getInstance().baseBet, this.table.minBalance);
   }
}
