package app.net.handler;

final class ReturnToLobbyTask implements Runnable {

    final MainPacketHandler owner;

    ReturnToLobbyTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void run() {
        owner.game.ui.showScreen(app.screen.Screens.LOBBY);
        // The room list is reattached to the game view after the lobby screen is shown.
        owner.game.ui.roomListScreen.attach(owner.game.view);
    }
}
