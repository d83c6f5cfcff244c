/*
 * Callback that SubmitPasswordButton builds with the password-change text. execute sends that text
 * through clientListener.sendSms to GameState's userPhone, but only if GameConfig.confirmed is
 * true when it runs.
 */
package app.ui.popup;

import client.app.common.Callback;

final class SendMessageCallback implements Callback {
	final SubmitPasswordButton button;
	final String message;

	SendMessageCallback(final SubmitPasswordButton button,
			final String message) {
		this.button = button;
		this.message = message;
	}

	@Override
	public final void execute() {
		if (app.poker.config.GameConfig.confirmed) {
			this.button.popup.game.clientListener.sendSms(
					(app.game.table.GameState.getInstance()).userPhone, this.message);
		}
	}
}
