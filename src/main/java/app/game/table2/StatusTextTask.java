package app.game.table2;

final class StatusTextTask implements Runnable {
   final CardTable table;

   StatusTextTask(CardTable table) {
      this.table = table;
   }

   @Override
   public final void run() {
      // Reads waiting when the task runs, not when posted.
      if(this.table.waiting) {
         this.table.statusLabel.a("Xin chờ...");
      } else {
         this.table.statusLabel.a("Sẵn sàng");
      }

   }
}
