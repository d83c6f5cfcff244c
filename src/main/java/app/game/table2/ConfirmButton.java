/*
 * On tap, passes false to a_ on the table's dealButton and takeButton, sets the button states to
 * (false, false, false, true), then sends a type-6 Packet holding the short 1. The state changes
 * come before the write, so they stay even if the payload write throws; the packet is sent either
 * way.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.Color;
import java.io.IOException;

final class ConfirmButton extends ToggleButton {
   final CardTable table;

   ConfirmButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      this.table.dealButton.a_(false);
      this.table.takeButton.a_(false);
      this.table.setButtonStates(false, false, false, true);
      Packet packet = new Packet((byte)6);

      try {
         packet.output.writeShort(1);
      } catch (IOException e) {
         e.printStackTrace();
      }

      NetworkManager.getInstance().send(packet);
   }
}
