/*
 * Callback for the exit prompt: only when GameConfig.confirmed is set, it disconnects the network
 * manager and then sends an exit through the client listener, skipping that send when game.app is
 * null.
 */
package app.game.betting;

final class ExitGameAction implements client.app.common.Callback {
    final TableScreen screen;
    ExitGameAction(TableScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            client.app.network.NetworkManager.getInstance().disconnect();
            if (this.screen.game.app != null) {
                this.screen.game.app.clientListener.sendExit();
            }
            com.badlogic.gdx.h.a.e();
        }
    }
}
