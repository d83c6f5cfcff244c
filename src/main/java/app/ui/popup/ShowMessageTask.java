/*
 * Sets the notification text, then sizes the panel to messageLabel.f() plus 180 and repositions
 * the panel, title, message and okButton from the panel's new values; each step reads the one
 * before it, so the order must stay.
 */
package app.ui.popup;

final class ShowMessageTask implements Runnable
{
    final NotificationDialog dialog;
    final String message;

    @Override
    public final void run() {
        dialog.messageLabel.a(message);
        dialog.messageLabel.g();
        dialog.panel.a(dialog.panel.az, this.dialog.messageLabel.f() + 180.0f);
        dialog.panel.f(dialog.aA / 2.0f - dialog.panel.aA / 2.0f);
        dialog.titleLabel.f(dialog.panel.ay + dialog.panel.aA - 65.0f);
        dialog.messageLabel.f(dialog.aA / 2.0f);
        dialog.okButton.f(dialog.panel.ay + 15.0f);
    }

    ShowMessageTask(final NotificationDialog dialog, final String message) {
        this.dialog = dialog;
        this.message = message;
    }
}
