/*
 * Callback for the "Next" action on the username field. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class UsernameNextCallback implements Callback {
	final UsernameClickListener listener;
	
	UsernameNextCallback(UsernameClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void execute() {
	}
}
