/*
 * Seat button whose tap sends the seat's userId with PacketSender.sendTextOnly and then sets the
 * seat's owner and view flags through setOwnerView.
 */
package app.game.table;

import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import app.net.handler.PacketSender;

final class RequestNicknameAction extends ToggleButton {
   final PlayerSeat seat;
   final TableScreen table;

   RequestNicknameAction(PlayerSeat seat, String text, com.badlogic.gdx.graphics.g2d.aj region,
         com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, TableScreen table) {
      super(text, region, font, color);
      this.seat = seat;
      this.table = table;
   }

   @Override
   public final void onTap() {
      boolean enabled = true;
      PacketSender.sendTextOnly(this.seat.userId);
      boolean showOwner;
      boolean showView;
      // With four or fewer seats and app.currentIndex not 3, owner and view both follow !isViewer;
      // otherwise owner is false. Viewers get enabled false in both cases. For example, a
      // non-viewer at a six-seat table gets (false, true, true).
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
