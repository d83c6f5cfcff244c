/*
 * On tap, reads seat 0's checked card values. If there is at least one, it sends a type-4 Packet
 * with the short 1 and the first value cast to a byte. A null or an empty result shows the same
 * toast. Only the first checked value is sent, and getCheckedValues is called up to three times
 * per tap.
 */
package app.game.table2;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.Color;
import java.io.IOException;

final class SelectBetButton extends ToggleButton {
   final CardTable table;

   SelectBetButton(CardTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
      super(text, region, font, color);
      this.table = table;
   }

   @Override
   public final void onTap() {
      if(this.table.seats[0].board.getCheckedValues() != null) {
         if(this.table.seats[0].board.getCheckedValues().length > 0) {
            int card = this.table.seats[0].board.getCheckedValues()[0];
            Packet packet = new Packet((byte)4);

            try {
               packet.output.writeShort(1);
               packet.output.writeByte((byte)card);
            } catch (IOException e) {
               e.printStackTrace();
            }

            NetworkManager.getInstance().send(packet);
         } else {
            this.table.game.app.clientListener.showToast("Bạn chưa chọn bài");
         }
      } else {
         this.table.game.app.clientListener.showToast("Bạn chưa chọn bài");
      }

   }
}
