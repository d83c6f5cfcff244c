/*
 * Confirm button of the raise panel. A tap builds a Packet with code 59, writes -99 and
 * GameState.raiseAmount as set by setRaiseAmount, and sends it. It then calls updateControls(true,
 * true) and refreshBalance. A failed send only prints the stack trace, and the controls still
 * change.
 */
package app.game.betting;

import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

import java.io.IOException;

final class ConfirmButton extends ToggleButton {
   final BettingTable owner;

   ConfirmButton(BettingTable table, String text, aj region, e font, b_2 color) {
      super(text, region, font, color);
      this.owner = table;
   }

   @Override
   public final void onTap() {
      long amount = GameState.getInstance().raiseAmount;
      Packet packet = new Packet((byte)59);

      try {
         packet.output.writeInt(-99);
         packet.output.writeLong(amount);
         NetworkManager.getInstance().send(packet);
      } catch (IOException ex) {
         ex.printStackTrace();
      }

      this.owner.updateControls(true, true);
      this.owner.refreshBalance();
   }
}
