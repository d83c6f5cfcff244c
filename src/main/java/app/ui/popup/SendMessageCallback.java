package app.ui.popup;

import app.game.core.Callback;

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
		if (app.poker.config.GameConfig.soundEnabled) {
			this.button.popup.game.context.sendMessage(this.message,
					(app.game.table.GameState.getInstance()).userPhone);
		}
	}
}
