package app.game.table;

/**
 * The seat's spare action (PlayerSeat.actionHandler); it ends on its first frame.
 */
final class SeatActionHandler extends c.a.a.a_2 {
   final PlayerSeat seat;

   SeatActionHandler(PlayerSeat seat) {
      this.seat = seat;
   }
}
