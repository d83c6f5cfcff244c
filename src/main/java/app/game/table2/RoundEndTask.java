package app.game.table2;

/**
 * Resets every card on seat 0's three spare boards; layoutBoard runs only after all resets.
 */
final class RoundEndTask implements Runnable {
   final ArrangeScreen table;

   RoundEndTask(ArrangeScreen screen) {
      this.table = screen;
   }

   @Override
   public final void run() {
      for(int index = 0; index < this.table.players[0].spareBoards[0].cardList.size(); ++index) {
         this.table.players[0].spareBoards[0].cardAt(index).resetPosition();
      }

      for(int index = 0; index < this.table.players[0].spareBoards[1].cardList.size(); ++index) {
         this.table.players[0].spareBoards[1].cardAt(index).resetPosition();
      }

      for(int index = 0; index < this.table.players[0].spareBoards[2].cardList.size(); ++index) {
         this.table.players[0].spareBoards[2].cardAt(index).resetPosition();
      }

      this.table.layoutBoard();
   }
}
