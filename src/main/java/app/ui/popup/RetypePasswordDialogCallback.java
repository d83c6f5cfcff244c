/*
 * Callback that RetypePasswordClick passes to soundPlayer.show. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class RetypePasswordDialogCallback implements Callback {
	final RetypePasswordClick click;

	RetypePasswordDialogCallback(final RetypePasswordClick click) {
		this.click = click;
	}

	@Override
	public final void execute() {}
}
