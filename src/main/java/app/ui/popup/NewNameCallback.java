/*
 * Callback handed to the input helper when the rename field is edited. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class NewNameCallback implements Callback {
	final NewNameClickListener listener;
	
	NewNameCallback(NewNameClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void execute() {
	}
}
