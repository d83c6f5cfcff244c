/*
 * Runnable run by the 10-second delayed action from HandTutorialStage.showResult. It hides that
 * stage's spinner.
 */
package app.stage;

final class HideFieldTask implements Runnable {
    final HandTutorialStage owner;

    HideFieldTask(HandTutorialStage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.spinner.setVisible(false);
    }
}
