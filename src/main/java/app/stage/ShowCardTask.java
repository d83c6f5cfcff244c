/*
 * Animates one card actor in an ItemRow of a SlotStage; SlotStage.applyMove hands it over when
 * animate is true. It refreshes the chat panel through GameState, finds the actor for the card,
 * saves its ax and ay, and queues a moveTo back to them followed by AddCardTask.
 */
package app.stage;

import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.game.table.GameState;
import app.poker.config.GameConfig;
import engine.scene.ui.ActionBuilder;

final class ShowCardTask implements Runnable {
   final SlotStage stage;
   final ItemRow layer;
   final int card;

   ShowCardTask(SlotStage stage, ItemRow layer, int card) {
      this.stage = stage;
      this.layer = layer;
      this.card = card;
   }

   @Override
   public final void run() {
      GameState.getInstance().updateChatPanel();
      CardActor actor = this.layer.findItem(this.card);
      // With no actor for the card it takes the item at selected.size() - 1; if that lookup
      // throws, it uses item 1 and prints the stack trace.
      if (actor == null) {
         try {
            actor = this.layer.getItem(this.layer.selected.size() - 1);
         } catch (Exception e) {
            actor = this.layer.getItem(1);
            e.printStackTrace();
         }
      }

      actor.a_(true);
      actor.m();
      float startX = actor.ax;
      float startY = actor.ay;
      // start from the screen centre and move back to the original spot
      actor.b(480.0F - actor.az / 2.0F - this.layer.as.ax, 270.0F - actor.aA / 2.0F - this.layer.as.ay);
      // The saved startX and startY are read before actor.b changes them; GameConfig.minBetRatio
      // is the moveTo time value.
      actor.a(ActionBuilder.sequence(ActionBuilder.moveTo(startX, startY, GameConfig.minBetRatio, null), ActionBuilder.run(new AddCardTask(this))));
   }
}
