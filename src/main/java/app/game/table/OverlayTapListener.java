package app.game.table;

/**
 * A tap anywhere on the overlay closes the kick and info buttons and the overlay itself.
 */
final class OverlayTapListener extends c.a.a.o {
   final PlayerSeat seat;

   OverlayTapListener(PlayerSeat seat) {
      this.seat = seat;
   }

   @Override
   public final void a(c.a.a.ae event, float x, float y) {
      super.a(event, x, y);
      this.seat.setOwnerView(false, false, false);
      this.seat.overlay.a_(false);
   }
}
