/*
 * Follows ShowCardTask's moveTo step, calling relayoutMarked on that layer with the stage's
 * pending cards.
 */
package app.stage;

final class AddCardTask implements Runnable {
   final ShowCardTask task;

   AddCardTask(ShowCardTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.layer.relayoutMarked(this.task.stage.getPendingCards());
   }
}
