/*
 * Runnable that hides the BonusScreen backdrop and shows its pulseIcon.
 */
package app.stage;

final class ShowHandTask implements Runnable {
    final BonusScreen owner;

    ShowHandTask(BonusScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.backdrop.setVisible(false);
        owner.pulseIcon.setVisible(true);
    }
}
