/*
 * Adds to row 0 of the given seat a sequence of c.a.a.b_2.a(1.5F) followed by a
 * ResetCardsRunnable. That runnable reads this object's table and seat when it runs.
 */
package app.game.table2;

final class DelayedDealRunnable implements Runnable {
    final ArrangeScreen table;
    final int seat;

    DelayedDealRunnable(ArrangeScreen table, int seat) {
        this.table = table;
        this.seat = seat;
    }

    @Override
    public final void run() {
        this.table.seats[seat].spareBoards[0].a(c.a.a.b_2.a(c.a.a.b_2.a(1.5F), c.a.a.b_2.a(new ResetCardsRunnable(this))));
    }
}
