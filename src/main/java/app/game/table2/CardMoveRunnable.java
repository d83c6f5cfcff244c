/*
 * Sets a card's index, calls GameState's updateChatPanel, calls m on the card, and adds to it the
 * action c.a.a.b_2.a builds from startX, startY and 0.2F. CardSlotPlacer posts one of these for
 * each row card.
 */
package app.game.table2;

import app.game.table.GameState;
import app.chat.ui.CardActor;

final class CardMoveRunnable implements Runnable {
    final ArrangeScreen table;
    final CardActor card;
    final int value;
    final float startX;
    final float startY;

    CardMoveRunnable(ArrangeScreen table, CardActor card, int value, float startX, float startY) {
        this.table = table;
        this.card = card;
        this.value = value;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void run() {

        // Any exception from these steps is printed and not rethrown.
        try {
            card.setCardIndex(value);
            GameState.getInstance().updateChatPanel();
            card.m();
            card.a(c.a.a.b_2.a(startX, startY, 0.2F, null));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
