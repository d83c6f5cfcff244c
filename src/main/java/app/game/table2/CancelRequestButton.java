/*
 * On tap, calls setButtonStates(false, false, false, true) on the CardTable, then sends a type-5
 * Packet carrying the short 1. A failed write is printed, and the packet is still sent with
 * whatever was written.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.Color;
import java.io.IOException;

final class CancelRequestButton extends ToggleButton {
   final CardTable table;

   CancelRequestButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      // Buttons change before sending, so they hold even if the payload write fails.
      this.table.setButtonStates(false, false, false, true);
      Packet packet = new Packet((byte)5);

      try {
         packet.output.writeShort(1);
      } catch (IOException e) {
         e.printStackTrace();
      }

      NetworkManager.getInstance().send(packet);
   }
}
