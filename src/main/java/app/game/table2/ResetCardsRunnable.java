/*
 * Applies k(0) to row 0 of the parent's seat and setItemsEnabled(false) to all three of its rows.
 * table and seat are read from the parent at run time.
 */
package app.game.table2;

final class ResetCardsRunnable implements Runnable {
    final DelayedDealRunnable parent;

    ResetCardsRunnable(DelayedDealRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.table.seats[parent.seat].spareBoards[0].k(0);
        parent.table.seats[parent.seat].spareBoards[0].setItemsEnabled(false);
        parent.table.seats[parent.seat].spareBoards[1].setItemsEnabled(false);
        parent.table.seats[parent.seat].spareBoards[2].setItemsEnabled(false);
    }
}
