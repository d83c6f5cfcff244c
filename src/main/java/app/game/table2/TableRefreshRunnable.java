/*
 * Runs restoreSlots on its ArrangeScreen.
 */
package app.game.table2;

final class TableRefreshRunnable implements Runnable {
    final ArrangeScreen table;

    TableRefreshRunnable(ArrangeScreen table) {
        this.table = table;
    }

    @Override
    public final void run() {
        table.restoreSlots();
    }
}
