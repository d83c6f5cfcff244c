/*
 * Runnable that sets a card's index, refreshes the chat panel and plays a flip by squashing the
 * card's width scale to zero, then scaling it back over 0.6 s.
 */
package app.game.betting;

import app.chat.ui.CardActor;

final class CardPlaceTask implements Runnable {
    final TableScreen screen;
    final CardActor card;
    final int index;
    CardPlaceTask(TableScreen screen, CardActor card, int index) {
        this.screen = screen;
        this.card = card;
        this.index = index;
    }

    @Override
    public final void run() {
        float scaleX = this.card.scaleX;
        float scaleY = this.card.scaleY;
        // A width scale under 0.7 counts as mid-flip, so the height scale becomes the target; e.g.
        // scales of 0.0 and 0.8 give a target of 0.8.
        float targetScaleX = scaleX < 0.7F ? scaleY : scaleX;
        this.card.setCardIndex(this.index);
        app.game.table.GameState.getInstance().updateChatPanel();
        this.card.setScale(0.0F, scaleY);
        // Clearing first stops an earlier flip from running alongside this one.
        this.card.clearActions();
        this.card.addAction(engine.scene.ui.ActionFactory.scaleTo(targetScaleX, scaleY, 0.6F, null));
    }
}
