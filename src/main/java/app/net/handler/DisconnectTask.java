package app.net.handler;

final class DisconnectTask implements client.app.common.Callback {

    final MainPacketHandler owner;

    DisconnectTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        // The network queue is cleared before the download link opens and the app quits, and state is
        // set to -1 last.
        client.app.network.NetworkManager.getInstance().clear();
        com.badlogic.gdx.h.f.a(app.game.table.GameState.getInstance().welcomeText);
        com.badlogic.gdx.h.a.e();
        owner.game.phase = -1;
    }

}
