/*
 * On tap, calls PacketSender.sendSwitch with no arguments. The table is neither read nor changed,
 * and this class builds no packet itself.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;
import com.badlogic.gdx.graphics.Color;

final class HelpButton extends ToggleButton {
   final CardTable table;

   HelpButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      PacketSender.sendSwitch();
   }
}
