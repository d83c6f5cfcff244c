/*
 * Action-bar button created in BettingTable.init; a tap calls PacketSender.sendSync() and changes
 * nothing on the table itself.
 */
package app.game.betting;

import app.net.handler.PacketSender;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class RulesButton extends ToggleButton {
   final BettingTable owner;

   RulesButton(BettingTable table, String text, aj region, e font, b_2 color) {
      super(text, region, font, color);
      this.owner = table;
   }

   @Override
   public final void onTap() {
      PacketSender.sendSync();
   }
}
