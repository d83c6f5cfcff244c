/*
 * Queued by BonusStage.showResult after delay(10.0F); passes false to spinner.a_.
 */
package app.stage;

final class ResetPanelTask implements Runnable {
   final BonusStage stage;

   ResetPanelTask(BonusStage stage) {
      this.stage = stage;
   }

   @Override
   public final void run() {
      this.stage.spinner.a_(false);
   }
}
