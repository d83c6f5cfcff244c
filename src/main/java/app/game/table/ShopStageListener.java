/*
 * Listener on a seat. After the base class handles the event, and only while GameState.isPaused is
 * false, it opens bagPanel on the local wallet or sends the other seat's userId with sendTextOnly.
 */
package app.game.table;

import app.game.betting.TableScreen;
import app.net.handler.PacketSender;

final class ShopStageListener extends c.a.a.o {
   final PlayerSeat seat;
   final TableScreen table;

   ShopStageListener(PlayerSeat seat, TableScreen table) {
      this.seat = seat;
      this.table = table;
   }

   @Override
   public final void a(c.a.a.ae event, float x, float y) {
      super.a(event, x, y);
      if(!GameState.getInstance().isPaused) {
         // Own seat shows local player info, other seats request it from the server.
         if(this.seat.position == 0) {
            this.table.game.bagPanel.selectItem(GameState.getInstance().wallet);
         } else {
            PacketSender.sendTextOnly(this.seat.userId);
         }
      }

   }
}
