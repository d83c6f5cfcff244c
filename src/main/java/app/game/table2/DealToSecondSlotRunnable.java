/*
 * Fills row 1 of the seat given by slot through animateSelection, and only seat 0 gets the animate
 * flag; other seats always pass false. For seat 0 held by the local player, it also shows the
 * cards' hand type in image slot 2, the slot CardSwapDragListener uses for row 1.
 */
package app.game.table2;

import app.game.table.GameState;
import app.util.CardUtils;

final class DealToSecondSlotRunnable implements Runnable {
    final ArrangeScreen table;
    final int slot;
    final int[] cards;
    final boolean faceUp;
    final boolean animate;

    DealToSecondSlotRunnable(ArrangeScreen table, int slot, int[] cards, boolean faceUp, boolean animate) {
        this.table = table;
        this.slot = slot;
        this.cards = cards;
        this.faceUp = faceUp;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (this.slot == 0) {
            this.table.seats[this.slot].spareBoards[1].animateSelection(this.cards, this.faceUp, false, this.animate);
            if (GameState.getInstance().wallet.name.equals(this.table.seats[0].userId)) {
                this.table.showCardImage(0 + 2, CardUtils.getHandType(this.cards));
            }
        } else {
            this.table.seats[this.slot].spareBoards[0 + 1].animateSelection(this.cards, this.faceUp, false, false);
        }

    }
}
