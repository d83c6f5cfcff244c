package app.game.table;

/**
 * Puts the status for code on statusLabel. BettingTable passes the first code of each pair with
 * gameMode 1 and the second otherwise; 1 is a skipped turn. Phỏm and Ba Cây pass the points of a
 * hand instead.
 */
final class SetButtonsRunnable implements Runnable {
   static final String[] statuses = {"Xem", "Bỏ lượt", "Check", "Theo", "Call", "Bỏ", "Fold", "Tố", "Raise"};
   final PlayerSeat seat;
   final int code;

   SetButtonsRunnable(PlayerSeat seat, int code) {
      this.seat = seat;
      this.code = code;
   }

   @Override
   public final void run() {
      this.seat.statusLabel.a(this.seat.table instanceof app.game.table2.CardTable || this.seat.table instanceof app.game.table2.BetTable ? this.code + " điểm" : statuses[this.code]);
   }
}
