/*
 * BasePopup holding a NotificationDialog. Each setter shows a message, sets or clears the dialog's
 * callback, and queues the popup to show. setTextNoClose also turns closeOnOutside off, and the
 * hideLater override turns it back on, so that setting lasts for one showing.
 */
package app.ui.popup;

import client.app.common.Callback;

public final class TextInputPopup extends BasePopup {

	public TextInputPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
	}

	public final void setText(String title) {
		((NotificationDialog) this.content).showMessage(title);
		((NotificationDialog) this.content).callback = null;
		showLater();
	}

	public final void setTextWithCallback(String title,
			Callback callback) {
		((NotificationDialog) this.content).showMessage(title);

		((NotificationDialog) this.content).callback = callback;
		showLater();
	}

	public final void setTextNoClose(String title,
			Callback callback) {
		this.closeOnOutside = false;

		((NotificationDialog) this.content).showMessage(title);

		((NotificationDialog) this.content).callback = callback;
		showLater();
	}

	@Override
	public final void buildContent() {
		this.content = new NotificationDialog(this.parentScreen, this);
	}

	@Override
	public final void hideLater() {
		super.hideLater();
		// This is reset as soon as the hide task is queued, not when the task runs, so any later
		// setter starts with backdrop taps closing the popup again.
		this.closeOnOutside = true;
	}
}
