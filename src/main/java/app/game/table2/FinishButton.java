package app.game.table2;

import app.chat.ui.ToggleButton;
import app.util.CardUtils;
import engine.scene.actor.ActionFactory;
import engine.scene.actor.BaseAction;
import engine.scene.actor.ConcurrentAction;

/**
 * Submits the local arrangement.
 */
final class FinishButton extends ToggleButton {

   final ArrangeScreen screen;

   FinishButton(ArrangeScreen gameScreen, String label, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
      super(label, region, font, color);
      this.screen = gameScreen;
   }

   /**
    * Ignores the tap after round end or while paused. If row 0's third card is hidden or above 51,
    * nothing is sent, but the button and rank images are still hidden below.
    */
   @Override
   public final void onTap() {
      // Only handle tap when the round is active and not paused
      if (this.screen.roundEnded || this.screen.paused) return;
      // The third card of the first row must be shown and hold a real card
      if (screen.seats[0].spareBoards[0].getItem(2).visible
              && screen.seats[0].spareBoards[0].getItem(2).cardIndex <= 51
      ) {
         // Collect the cards of all three rows
         final int[] packet = new int[13];
         final int[] topPair = CardUtils.toIntArray(this.screen.seats[0].spareBoards[2].selected);
         final int[] middlePair = CardUtils.toIntArray(this.screen.seats[0].spareBoards[1].selected);
         final int[] bottomPair = CardUtils.toIntArray(this.screen.seats[0].spareBoards[0].selected);

         for (int i = 0; i < topPair.length; ++i) {
            packet[i] = topPair[i];
         }

         for (int i = 5; i < middlePair.length + 5; ++i) {
            packet[i] = middlePair[i - 5];
         }

         for (int i = 10; i < bottomPair.length + 10; ++i) {
            packet[i] = bottomPair[i - 10];
         }
         // Stops act from sending the hand again at two seconds.
         this.screen.revealed = true;
         // Build the row animations that sort and reveal all rows together
         final BaseAction sortBottom = this.screen.buildSlotAction(0);
         final BaseAction sortMiddle = this.screen.buildSlotAction(1);
         final BaseAction sortTop = this.screen.buildSlotAction(2);
         final ConcurrentAction container = ActionFactory.action(ConcurrentAction.class);
         container.add(sortBottom);
         container.add(sortMiddle);
         container.add(sortTop);
         // The three rows sort and move together. After a 0.5 s pause, TurnStartAction receives
         // packet in row order 2, 1, 0.
         this.screen.addAction(ActionFactory.sequence(container, ActionFactory.delay(0.5F), new TurnStartAction(this.screen, packet)));
      }

      this.screen.finishButton.setVisible(false);
      this.screen.topSprite.setVisible(false);
      this.screen.middleSprite.setVisible(false);
      this.screen.bottomSprite.setVisible(false);
      this.screen.jarSprite.setVisible(false);
   }
}
