/*
 * On tap, builds a new type-68 Packet with nothing written to its output and sends it, without
 * changing any table state first.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.Color;

final class ExitButton extends ToggleButton {
   final CardTable table;

   ExitButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      Packet packet = new Packet((byte)68);
      NetworkManager.getInstance().send(packet);
   }
}
