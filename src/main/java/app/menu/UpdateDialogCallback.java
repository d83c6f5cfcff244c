package app.menu;

import app.client.Callback;

final class UpdateDialogCallback implements Callback {
    final VersionCheckButton owner;

    UpdateDialogCallback(VersionCheckButton owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
    }
}
