package app.net.handler;

import app.game.table.GameState;

final class ApplySettingsTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    ApplySettingsTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // The message list is read from GameState when the task runs, and only while
            // confirmed is true.
            owner.game.table.tipPanel.setItems(GameState.getInstance().messageList);
        }
    }
}
