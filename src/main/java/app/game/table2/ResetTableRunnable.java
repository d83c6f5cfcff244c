/*
 * Resets the arrange screen. It applies a_(false) to the buttons, panel, mascot, seat 0's
 * tableInfo and the four hand sprites, calls updateSparkle(0) on every seat but seat 0, and
 * disables seat 0's three rows and applies k(0) to them and to tableInfo.
 */
package app.game.table2;

final class ResetTableRunnable implements Runnable {
    final ArrangeScreen table;

    ResetTableRunnable(ArrangeScreen table) {
        this.table = table;
    }

    @Override
    public final void run() {
        this.table.replayButton.a_(false);
        this.table.finishButton.a_(false);
        this.table.panel.a_(false);
        this.table.mascotSprite.a_(false);
        // The loop starts at 1, so seat 0's sparkle is left as it is.
        for (int seat = 1; seat < this.table.seats.length; ++seat) {
            this.table.seats[seat].updateSparkle(0);
        }
        this.table.seats[0].spareBoards[0].setItemsEnabled(false);
        this.table.seats[0].spareBoards[1].setItemsEnabled(false);
        this.table.seats[0].spareBoards[2].setItemsEnabled(false);
        this.table.seats[0].tableInfo.a_(false);

        this.table.seats[0].spareBoards[2].k(0);
        this.table.seats[0].spareBoards[1].k(0);
        this.table.seats[0].spareBoards[0].k(0);

        this.table.seats[0].tableInfo.k(0);

        this.table.topSprite.a_(false);
        this.table.middleSprite.a_(false);
        this.table.bottomSprite.a_(false);
        this.table.jarSprite.a_(false);

    }
}
