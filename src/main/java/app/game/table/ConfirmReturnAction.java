/*
 * ToggleButton with the same tap steps as ConfirmExitAction: topBar.showLater() on the table's
 * game, then PacketSender.sendAck().
 */
package app.game.table;

import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import app.net.handler.PacketSender;

final class ConfirmReturnAction extends ToggleButton {
   final PlayerSeat seat;
   final TableScreen table;

   ConfirmReturnAction(PlayerSeat seat, String text, com.badlogic.gdx.graphics.g2d.aj region, TableScreen table) {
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
