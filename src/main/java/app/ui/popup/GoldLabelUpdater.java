/*
 * Refreshes CardPanel's two chip labels from GameState: chipLabel gets animDuration and
 * chipLabelSecond gets pollInterval, each formatted and followed by " Gold", the amounts the 10k
 * and 15k prompts show.
 */
package app.ui.popup;

import app.game.table.GameState;

final class GoldLabelUpdater implements Runnable {

    final TopUpScreen owner;

    GoldLabelUpdater(TopUpScreen TopUpScreen) {
        this.owner = TopUpScreen;
    }

    @Override
    public final void run() {
        this.owner.cardPanel.chipLabel.a(GameState.formatNumber(GameState.getInstance().animDuration) + " Gold");
        this.owner.cardPanel.chipLabelSecond.a(GameState.formatNumber(GameState.getInstance().pollInterval) + " Gold");
    }
}
