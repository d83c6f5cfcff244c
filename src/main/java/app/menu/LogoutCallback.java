package app.menu;

import app.client.Callback;
import app.net.NetworkManager;
import app.poker.config.GameConfig;

final class LogoutCallback implements Callback {
    final LoginScreen screen;

    LogoutCallback(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onConfirm() {
        if (GameConfig.soundEnabled) {
            NetworkManager.getInstance().disconnect();
            if (this.screen.gameScreen.app != null) {
                this.screen.gameScreen.app.actionListener.close();
            }

            com.badlogic.gdx.h.a.e();
        }
    }
}
