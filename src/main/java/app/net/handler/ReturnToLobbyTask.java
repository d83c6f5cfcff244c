package app.net.handler;

final class ReturnToLobbyTask implements Runnable {

    final MainPacketHandler owner;

    ReturnToLobbyTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void run() {
        owner.game.table.showScreen(app.screen.Screens.SETTINGS);
        // The room list is reattached to the game view after the lobby screen is shown.
        owner.game.table.roomListScreen.attach(owner.game.view);
    }
}
