/*
 * Runnable that writes owner.currentScore, formatted by GameState.formatNumber, into the
 * ResultStage score label.
 */
package app.stage;

import app.game.table.GameState;

final class SetScoreTask implements Runnable {
    final ResultStage owner;

    SetScoreTask(ResultStage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.scoreLabel.setText("" + GameState.formatNumber(owner.currentScore));
    }
}
