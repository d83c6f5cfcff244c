/*
 * Runnable that, when the owner has a balanceLabel, passes it the buttonLabels entry at index if
 * the app's currentIndex is 0, and an empty string for any other index.
 */
package app.game.betting;

final class BoardHideAction
implements Runnable {
    final byte index;
    final TableScreen owner;

    BoardHideAction(TableScreen p, byte by) {
        this.owner = p;
        this.index = by;
    }

    @Override
    public final void run() {
        if (this.owner.balanceLabel != null) {
            if (this.owner.game.app.currentIndex == 0) {
                this.owner.balanceLabel.a(this.owner.buttonLabels[this.index]);
            } else {
                this.owner.balanceLabel.a("");
            }
        }
    }
}
