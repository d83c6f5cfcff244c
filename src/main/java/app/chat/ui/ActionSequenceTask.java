/*
 * Runnable that swaps the card's running actions for one sequence: the given move, then the given
 * fade.
 */
package app.chat.ui;

import engine.scene.ui.Action;
import engine.scene.ui.Actions;

public final class ActionSequenceTask implements Runnable {
    final ItemRow screen;
    final CardActor card;
    final Action moveAction;
    final Action fadeAction;

   public ActionSequenceTask(ItemRow screen1, CardActor card1, Action moveAction1, Action fadeAction1) {
        screen = screen1;
        card = card1;
        moveAction = moveAction1;
        fadeAction = fadeAction1;
   }

   public final void run() {
        // Clearing first keeps an older animation from competing with the new sequence.
        card.clearActions();
        card.addAction(Actions.sequence(moveAction, fadeAction));
   }
}
