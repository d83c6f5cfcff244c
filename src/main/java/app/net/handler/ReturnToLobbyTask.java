package app.net.handler;

final class ReturnToLobbyTask implements Runnable {

    final MainPacketHandler owner;

    ReturnToLobbyTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void run() {
        owner.game.table.changeScreen(app.screen.Screens.SETTINGS);
        // The lobby's player info is refreshed after the lobby screen is shown.
        owner.game.table.settingsScreen.refreshInfo();
    }
}
