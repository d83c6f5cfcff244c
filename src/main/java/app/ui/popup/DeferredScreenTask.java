package app.ui.popup;

final class DeferredScreenTask implements Runnable {

    final BasePopup screen;

    DeferredScreenTask(BasePopup basePopup) {
        this.screen = basePopup;
    }

    /**
     * Skipped while the keyboard is open; otherwise content is hidden and the popup is removed
     * from its stage, then the keyboard forgets the popup's field.
     */
    @Override
    public final void run() {
        if (!this.screen.parentScreen.table.soundPlayer.busy) {
            this.screen.content.hide();
            // Removed at once, so the hide animation's end never runs: clear visible here.
            this.screen.l();
            this.screen.visible = false;
            this.screen.parentScreen.table.soundPlayer.reset();
        }
    }
}
