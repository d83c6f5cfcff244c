/*
 * Seat button whose tap sends a type-41 packet with the seat's userId through NetworkManager. It
 * then sets the seat's owner and view flags the same way RequestNicknameAction does.
 */
package app.game.table;

import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import client.app.network.NetworkManager;
import client.app.network.Packet;

import java.io.IOException;

final class SendNicknameAction extends ToggleButton {
   final PlayerSeat seat;
   final TableScreen table;

   SendNicknameAction(PlayerSeat seat, String text, com.badlogic.gdx.graphics.g2d.aj region,
         com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, TableScreen table) {
      super(text, region, font, color);
      this.seat = seat;
      this.table = table;
   }

   @Override
   public final void onTap() {
      String userId = this.seat.userId;
      boolean enabled = true;
      Packet packet = new Packet((byte)41);

      try {
         // If writeUTF throws, the error is printed and the packet is still sent below.
         packet.output.writeUTF(userId);
      } catch (IOException e) {
         e.printStackTrace();
      }

      NetworkManager.getInstance().send(packet);
      boolean showOwner;
      boolean showView;
      // With four or fewer seats outside app.currentIndex 3, a non-viewer gets (true, true, true).
      // A viewer gets (false, false, false) in either branch.
      if(this.table.seatCount <= 4 && this.table.game.app.currentIndex != 3) {
         showOwner = !this.seat.isViewer;
         showView = !this.seat.isViewer;
         if(this.seat.isViewer) {
            enabled = false;
         }

         this.seat.setOwnerView(showOwner, showView, enabled);
      } else {
         showOwner = false;
         showView = !this.seat.isViewer;
         if(this.seat.isViewer) {
            enabled = false;
         }

         this.seat.setOwnerView(showOwner, showView, enabled);
      }
   }
}
