package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;
import com.badlogic.gdx.graphics.Color;

/**
 * "Chọn" on the bet panel: sends the slider's amount, then hides both bet buttons and the panel.
 */
final class ChooseBetButton extends ToggleButton {
   final BetTable table;

   ChooseBetButton(BetTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      PacketSender.sendTimestamp((long) this.table.countdownBar.c);
      BetTable.access$3200(this.table);
   }
}
