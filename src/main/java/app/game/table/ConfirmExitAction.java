/*
 * ToggleButton built from text and a region; a tap calls the table game's topBar.showLater() and
 * then PacketSender.sendAck(), in that order.
 */
package app.game.table;

import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import app.net.handler.PacketSender;

final class ConfirmExitAction extends ToggleButton {
   final PlayerSeat seat;
   final TableScreen table;

   ConfirmExitAction(PlayerSeat seat, String text, com.badlogic.gdx.graphics.g2d.aj region, TableScreen table) {
      super(text, region);
      this.seat = seat;
      this.table = table;
   }

   @Override
   public final void onTap() {
      this.table.game.topBar.showLater();
      PacketSender.sendAck();
   }
}
