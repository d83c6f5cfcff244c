/*
 * Final step queued by CardSwapDragListener after a swap. It applies a_(false) to seat 0's
 * tableInfo and a_(true) to the listener's lastCard as that field stands when run.
 */
package app.game.listener;

final class ReturnSelectedCardRunnable implements Runnable {
    final CardSwapDragListener listener;

    ReturnSelectedCardRunnable(CardSwapDragListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.table.seats[0].tableInfo.a_(false);
        this.listener.lastCard.a_(true);
    }
}
