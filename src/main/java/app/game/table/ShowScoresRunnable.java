package app.game.table;

/**
 * Lays the cards out face up on the seat's board, in place of the card-count backdrop.
 */
final class ShowScoresRunnable implements Runnable {
   final PlayerSeat seat;
   final int[] cards;

   ShowScoresRunnable(PlayerSeat seat, int[] cards) {
      this.seat = seat;
      this.cards = cards;
   }

   @Override
   public final void run() {
      this.seat.board.animateSelection(this.cards, false, false, false);
      this.seat.roundLabel.a_(false);
      this.seat.backdrop.a_(false);
   }
}
