/*
 * When count is positive, puts it in infoLabel and passes true to a_ on deck and background; at
 * zero or below, it passes false and empties the label. For example, 3 shows "3".
 */
package app.game.table2;

final class CountdownTask implements Runnable {
   final CardTable table;
   final int count;

   CountdownTask(CardTable table, int count) {
      this.table = table;
      this.count = count;
   }

   @Override
   public final void run() {
      if(this.count <= 0) {
         this.table.deck.a_(false);
         this.table.background.a_(false);
         this.table.infoLabel.a("");
      } else {
         this.table.deck.a_(true);
         this.table.background.a_(true);
         this.table.infoLabel.a("" + this.count);
      }

   }
}
