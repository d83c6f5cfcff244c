/*
 * Lays out each card of one of seat 0's rows. For every item it picks a point from the seat's
 * position table and posts a CardMoveRunnable that sets the card to its current index and passes
 * it that point. slot chooses row 0, 1 or 2.
 */
package app.game.table2;

import app.chat.ui.CardActor;

final class CardSlotPlacer implements Runnable {
    final ArrangeScreen table;
    final int slot;
    final boolean faceUp;

    CardSlotPlacer(ArrangeScreen table, int slot) {
        this.table = table;
        this.slot = slot;
        // This is always true here, so the points come from dotPoints.
        this.faceUp = true;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.table.seats[0].spareBoards[slot].selected.size(); ++i) {
            float x = 0.0F;
            float y = 0.0F;
            // rows start at offsets 0, 3 and 8 of the seat's position table
            if (this.faceUp) {
                // Example: slot 2, item 4 reads dotPoints[12], and rows of 3, 5 and 5 cards use
                // indices 0–12. A slot outside 0–2 leaves x and y at 0.
                switch (slot) {
                    case 0:
                        x = this.table.seats[0].dotPoints[i].d;
                        y = this.table.seats[0].dotPoints[i].e;
                        break;
                    case 1:
                        x = this.table.seats[0].dotPoints[i + 3].d;
                        y = this.table.seats[0].dotPoints[i + 3].e;
                        break;
                    case 2:
                        x = this.table.seats[0].dotPoints[i + 8].d;
                        y = this.table.seats[0].dotPoints[i + 8].e;
                }
            } else {
                switch (slot) {
                    case 0:
                        x = this.table.seats[0].sparkPoints[i].d;
                        y = this.table.seats[0].sparkPoints[i].e;
                        break;
                    case 1:
                        x = this.table.seats[0].sparkPoints[i + 3].d;
                        y = this.table.seats[0].sparkPoints[i + 3].e;
                        break;
                    case 2:
                        x = this.table.seats[0].sparkPoints[i + 8].d;
                        y = this.table.seats[0].sparkPoints[i + 8].e;
                }
            }

            ArrangeScreen screen = this.table;
            CardActor card = this.table.seats[0].spareBoards[slot].getItem(i);
            CardActor sameCard = this.table.seats[0].spareBoards[slot].getItem(i);
            // The index is read now and passed on, so the posted step sets the card to the value
            // it holds at this moment.
            int cardIndex = sameCard.cardIndex;
            com.badlogic.gdx.h.a.a(new CardMoveRunnable(screen, card, cardIndex, x, y));
        }

    }
}
