package app.net.handler;

final class UpdateBattleTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    UpdateBattleTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        // Updates without a reset, and runs regardless of confirmed.
        owner.game.table.battleView.update();
    }
}
