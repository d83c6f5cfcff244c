package app.menu;

import app.client.Callback;

final class EmptyDialogCallback implements Callback {
    final LoginDialogListener owner;

    EmptyDialogCallback(LoginDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
    }
}
