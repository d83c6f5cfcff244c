/*
 * Callback that reloads the table's list panel; while GameConfig.confirmed is false, execute does
 * nothing.
 */
package app.net.handler;

final class RefreshListTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    RefreshListTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // Reloads only while confirmed is true.
            owner.game.table.listPanel.reload();
        }
    }
}
