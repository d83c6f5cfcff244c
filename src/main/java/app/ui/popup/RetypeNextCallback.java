/*
 * Callback for the "Done" action on the retype field. Its execute does nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class RetypeNextCallback implements Callback {
	final RetypeClickListener listener;
	
	RetypeNextCallback(RetypeClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void execute() {}
}
