/*
 * Callback that acts only when GameConfig.confirmed is set: it sends an exit through the client
 * listener if the app exists, disconnects the NetworkManager, then makes one further library call.
 */
package app.menu;

import client.app.common.Callback;
import client.app.network.NetworkManager;
import app.poker.config.GameConfig;

final class LogoutCallback implements Callback {
    final LoginScreen screen;

    LogoutCallback(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void execute() {
        if (GameConfig.confirmed) {
            // The null check lets disconnect still run when no app instance is attached.
            if (this.screen.game.app != null) {
                this.screen.game.app.clientListener.sendExit();
            }
            NetworkManager.getInstance().disconnect();

            com.badlogic.gdx.h.a.e();
        }
    }
}
