/*
 * Queued by ShowItemTask after delay(2.0F); passes false to the stage's extraButton.a_.
 */
package app.stage;

final class HideItemTask implements Runnable {
   final ShowItemTask task;

   HideItemTask(ShowItemTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.stage.extraButton.a_(false);
   }
}
