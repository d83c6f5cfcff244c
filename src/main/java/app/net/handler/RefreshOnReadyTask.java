/*
 * Callback that acts only when the game phase is 1: it clears the network queue, then switches to
 * the menu screen.
 */
package app.net.handler;

final class RefreshOnReadyTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    RefreshOnReadyTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (owner.game.phase == 1) {
            client.app.network.NetworkManager.getInstance().clear();
            owner.game.table.changeScreen(app.screen.Screens.MENU);
        }
    }
}
