/*
 * Runnable posted by NotificationPopup.showMessage. It sets the message and title, then resizes
 * the panel to fit the message and places the title, message, agree and close widgets again from
 * the panel's new values.
 */
package app.ui.popup;

final class ShowMessageRunnable implements Runnable {
	final NotificationPopup popup;
	final String message;
	final String title;

	ShowMessageRunnable(final NotificationPopup popup,
			final String message, final String title) {
		this.popup = popup;
		this.message = message;
		this.title = title;
	}

	@Override
	public final void run() {
		popup.messageLabel.a(this.message);
		this.popup.messageLabel.g();
		// An empty title shows the default one.
		if (this.title.equals("")) {
			popup.titleLabel.a("THÔNG BÁO");
		} else {
			popup.titleLabel.a(this.title);
		}
		// grow the panel to the message height and re-place the widgets
		popup.panel.a(popup.panel.az,
				180.0F + popup.messageLabel.f());
		popup.panel.f(popup.aA / 2.0F - popup.panel.aA / 2.0F);
		popup.titleLabel.f(popup.panel.ay + popup.panel.aA - 65.0F);
		popup.messageLabel.f(popup.aA / 2.0F + 10.0F);
		popup.agreeButton.f(popup.panel.ay + 15.0F);

		popup.closeButton.f(popup.panel.j(2) - popup.closeButton.aA - 9.0F);
	}
}
