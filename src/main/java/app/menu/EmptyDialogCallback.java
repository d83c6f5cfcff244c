/*
 * Confirm action handed to the username input dialog; its execute body is empty, so confirming
 * triggers nothing more.
 */
package app.menu;

import client.app.common.Callback;

final class EmptyDialogCallback implements Callback {
    final LoginDialogListener owner;

    EmptyDialogCallback(LoginDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
    }
}
