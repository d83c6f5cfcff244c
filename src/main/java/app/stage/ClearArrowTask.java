/*
 * Runnable that calls clear() on the owning ArrowStage's arrow image. It is handed over by
 * showResult.
 */
package app.stage;

final class ClearArrowTask implements Runnable {
    final ArrowStage owner;

    ClearArrowTask(ArrowStage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.arrowSprite.clear();
    }
}
