/*
 * Runnable that clears the dialog listener's visible flag when it runs.
 */
package app.ui.popup;

final class ResetLoadingFlagTask implements Runnable
{
    final AnimatedDialog dialog;

    @Override
    public final void run() {
        dialog.listener.visible = false;
    }

    ResetLoadingFlagTask(final AnimatedDialog dialog) {
        this.dialog = dialog;
    }
}
