/*
 * Callback that shows GameState's resultAmount in the table's round result popup, but only while
 * GameConfig.confirmed is true. Every call passes the same fixed arguments 2, 0, 0, 0, 1 after the
 * amount.
 */
package app.net.handler;

import app.game.table.GameState;

final class PlayEffectTask implements client.app.common.Callback {

    final MainPacketHandler owner;

    PlayEffectTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            app.ui.popup.RoundResultPopup popup = owner.game.table.dungeonPanel;
            long resultAmount = GameState.getInstance().resultAmount;
            long resultBonus = GameState.getInstance().resultBonus;
            popup.updateResult(resultAmount, 2, 0, 0, 0, 1);
        }
    }
}
