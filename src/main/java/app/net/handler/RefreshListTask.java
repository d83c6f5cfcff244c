package app.net.handler;

final class RefreshListTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    RefreshListTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.soundEnabled) {
            // Reloads only while soundEnabled is true.
            owner.game.table.listPanel.reload();
        }
    }
}
