package app.menu;

import app.client.Callback;

final class EmptyPasswordCallback implements Callback {
    final PasswordDialogListener owner;

    EmptyPasswordCallback(PasswordDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
    }
}
