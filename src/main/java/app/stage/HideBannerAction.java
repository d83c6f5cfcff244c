/*
 * Action queued by BonusStage.onUpdate after delay(3.0F); passes false to frameImage.a_ and
 * returns true.
 */
package app.stage;

import engine.scene.ui.BaseAction;

final class HideBannerAction extends BaseAction {
   final BonusStage stage;

   HideBannerAction(BonusStage stage) {
      this.stage = stage;
   }

   @Override
   public final boolean act(float delta) {
      this.stage.frameImage.a_(false);
      return true;
   }
}
