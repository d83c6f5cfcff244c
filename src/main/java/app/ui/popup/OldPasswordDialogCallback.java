/*
 * Callback that OldPasswordClick passes to soundPlayer.show. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class OldPasswordDialogCallback
		implements Callback {
	final OldPasswordClick click;

	OldPasswordDialogCallback(final OldPasswordClick click) {
		this.click = click;
	}

	@Override
	public final void execute() {}
}
