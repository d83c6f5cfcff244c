package app.net.handler;

final class RefreshStatusTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    RefreshStatusTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // Reset comes before update, and both are skipped when confirmed is false.
            owner.game.table.battleView.reset();
            owner.game.table.battleView.update();
        }
    }
}
