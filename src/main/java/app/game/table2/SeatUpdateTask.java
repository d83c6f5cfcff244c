/*
 * Shows cards on spareBoards[0] of the given seat. Other seats always get false as the last flag,
 * while seat 0 gets dealerOnly passed through. When seat 0 belongs to the wallet user, the hand
 * type of cards is also shown through showCardImage with 3. The jar is then set visible when any
 * of three checks holds: left beats right, cards beat left, or cards beat right.
 */
package app.game.table2;

import app.game.table.GameState;
import app.util.CardUtils;

final class SeatUpdateTask implements Runnable {
   final ArrangeScreen table;
   final int seat;
   final int[] cards;
   final boolean revealed;
   final boolean dealerOnly;
   final int[] leftCards;
   final int[] rightCards;

   SeatUpdateTask(ArrangeScreen screen, int seat, int[] cards, boolean revealed, boolean dealerOnly, int[] leftCards, int[] rightCards) {
      this.table = screen;
      this.seat = seat;
      this.cards = cards;
      this.revealed = revealed;
      this.dealerOnly = dealerOnly;
      this.leftCards = leftCards;
      this.rightCards = rightCards;
   }

   @Override
   public final void run() {
      if(this.seat == 0) {
         this.table.seats[this.seat].spareBoards[0].animateSelection(this.cards, this.revealed, false, this.dealerOnly);
         if(GameState.getInstance().wallet.name.equals(this.table.seats[0].userId)) {
            this.table.showCardImage(3, CardUtils.getHandType(this.cards));
            // The jar is hidden only when all three isStronger checks are false; any single true
            // check shows it.
            if(!CardUtils.isStronger(this.leftCards, this.rightCards) && !CardUtils.isStronger(this.cards, this.leftCards) && !CardUtils.isStronger(this.cards, this.rightCards)) {
               this.table.setJarVisible(false);
            } else {
               this.table.setJarVisible(true);
            }
         }
      } else {
         this.table.seats[this.seat].spareBoards[0].animateSelection(this.cards, this.revealed, false, false);
      }

   }
}
