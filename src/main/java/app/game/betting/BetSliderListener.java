package app.game.betting;

import lib.scene.widgets.Actor;
import lib.scene.widgets.ValueListener;

final class BetSliderListener extends ValueListener {
   final BettingTable owner;

   BetSliderListener(BettingTable table) {
      this.owner = table;
   }

   @Override
   public final void changed(Actor actor) {
      this.owner.setRaiseAmount((long)(int)this.owner.betSlider.value);
   }
}
