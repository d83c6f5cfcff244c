package app.game.betting;

final class ExitGameAction implements app.core.Callback {
    final TableScreen screen;
    ExitGameAction(TableScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void invoke() {
        // Disconnects from the server first. The platform is shut down only when game.app is not
        // null.
        if (app.poker.config.GameConfig.soundEnabled) {
            app.net.NetworkManager.getInstance().disconnect();
            if (this.screen.game.app != null) {
                this.screen.game.app.platform.shutdown();
            }
            com.badlogic.gdx.h.a.e();
        }
    }
}
