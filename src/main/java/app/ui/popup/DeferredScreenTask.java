package app.ui.popup;

final class DeferredScreenTask implements Runnable {

    final BasePopup screen;

    DeferredScreenTask(BasePopup basePopup) {
        this.screen = basePopup;
    }

    /**
     * Skipped while mode.listener is true; otherwise content is cleared and the screen is reset
     * before mode's onTap runs.
     */
    @Override
    public final void run() {
        if (!this.screen.parentScreen.table.mode.listener) {
            this.screen.content.c();
            this.screen.reset();
            this.screen.parentScreen.table.mode.onTap();
        }
    }
}
