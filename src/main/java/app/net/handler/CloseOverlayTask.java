/*
 * Callback that hides the table's top bar, but only when it is currently visible; otherwise
 * execute does nothing.
 */
package app.net.handler;

final class CloseOverlayTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    CloseOverlayTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (owner.game.table.topBar.visible) {
            owner.game.table.topBar.hideLater();
        }
    }
}
