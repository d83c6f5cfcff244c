/*
 * Callback that NewPasswordClick passes to soundPlayer.show. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class NewPasswordDialogCallback
		implements Callback {
	final NewPasswordClick click;

	NewPasswordDialogCallback(final NewPasswordClick click) {
		this.click = click;
	}

	@Override
	public final void execute() {}
}
