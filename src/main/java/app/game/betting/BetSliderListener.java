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
      // The slider counts the whole bet (raise plus the call), setRaiseAmount only the raise.
      this.owner.setRaiseAmount((long)(int)this.owner.betSlider.value - (this.owner.getMaxBet() - this.owner.seats[0].emoteEffect.amount));
   }
}
