/*
 * Runnable placed at the end of ShowArrowTask's action sequence. It hides that ArrowStage's arrow
 * image again.
 */
package app.stage;

final class HideArrowTask implements Runnable {
    final ShowArrowTask owner;

    HideArrowTask(ShowArrowTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.arrowSprite.setVisible(false);
    }
}
