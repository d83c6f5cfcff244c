/*
 * Walks spareBoards 0, 1 and 2 of seat 0 and calls clearActions on each item, up to that board's
 * selected size, then calls layoutBoard once all three are done. Seat 0 must have at least three
 * spare boards, or the indexing throws.
 */
package app.game.table2;

final class RoundEndTask implements Runnable {
   final ArrangeScreen table;

   RoundEndTask(ArrangeScreen screen) {
      this.table = screen;
   }

   @Override
   public final void run() {
      for(int index = 0; index < this.table.seats[0].spareBoards[0].selected.size(); ++index) {
         this.table.seats[0].spareBoards[0].getItem(index).clearActions();
      }

      for(int index = 0; index < this.table.seats[0].spareBoards[1].selected.size(); ++index) {
         this.table.seats[0].spareBoards[1].getItem(index).clearActions();
      }

      for(int index = 0; index < this.table.seats[0].spareBoards[2].selected.size(); ++index) {
         this.table.seats[0].spareBoards[2].getItem(index).clearActions();
      }

      this.table.layoutBoard();
   }
}
