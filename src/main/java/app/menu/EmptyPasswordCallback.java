/*
 * Confirm action handed to the password input dialog; its execute body is empty, so confirming
 * triggers nothing further.
 */
package app.menu;

import client.app.common.Callback;

final class EmptyPasswordCallback implements Callback {
    final PasswordDialogListener owner;

    EmptyPasswordCallback(PasswordDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
    }
}
