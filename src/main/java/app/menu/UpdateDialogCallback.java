package app.menu;

import app.game.table.GameState;
import client.app.common.Callback;
import client.app.network.NetworkManager;

final class UpdateDialogCallback implements Callback {
    final VersionCheckButton owner;

    UpdateDialogCallback(VersionCheckButton owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Runs only once the player agrees: disconnects, opens the download link and exits.
        NetworkManager.getInstance().disconnect();
        com.badlogic.gdx.h.f.a(GameState.getInstance().welcomeText);
        com.badlogic.gdx.h.a.e();
        this.owner.ui.app.phase = -1;
    }
}
