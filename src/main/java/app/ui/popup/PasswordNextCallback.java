/*
 * Callback for the "Next" action on the password field. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class PasswordNextCallback implements Callback {
	final PasswordClickListener listener;
	
	PasswordNextCallback(PasswordClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void execute() {
	}
}
