/*
 * Callback that refreshes the table, replaces the wallet with a new empty PlayerData, shows the
 * menu screen, and clears the network queue last.
 */
package app.net.handler;

final class ReturnToMenuTask implements client.app.common.Callback {

    final MainPacketHandler owner;

    ReturnToMenuTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        owner.game.table.refreshAll();
        app.game.table.GameState.getInstance().wallet = new app.hud.PlayerData();
        owner.game.table.changeScreen(app.screen.Screens.MENU);
        client.app.network.NetworkManager.getInstance().clear();
    }
}
