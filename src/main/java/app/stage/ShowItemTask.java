/*
 * Handed over by BonusStage.onRoundEnd for results 0–8; index picks effects[index][0] as
 * extraButton's new drawable. After delay(2.0F) it queues HideItemTask, which passes false back to
 * extraButton.a_.
 */
package app.stage;

import app.assets.Assets;
import engine.scene.ui.ActionBuilder;

final class ShowItemTask implements Runnable {
   final BonusStage stage;
   final int index;

   ShowItemTask(BonusStage stage, int index) {
      this.stage = stage;
      this.index = index;
   }

   @Override
   public final void run() {
      this.stage.extraButton.m();
      this.stage.extraButton.a_(true);
      com.badlogic.gdx.f.a.b.h drawable = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().effects[this.index][0]);
      this.stage.extraButton.a(drawable);
      // The size passed is 0.7 of the region's q and r; for example, 100 by 60 becomes 70 by 42.
      this.stage.extraButton.a(drawable.h.q * 0.7F, drawable.h.r * 0.7F);
      this.stage.extraButton.d(this.stage.extraButton.az / 2.0F, this.stage.extraButton.aA / 2.0F);
      this.stage.extraButton.a(ActionBuilder.sequence(ActionBuilder.delay(2.0F), ActionBuilder.run(new HideItemTask(this))));
   }
}
