package app.game.betting;

/**
 * This callback is handed to the withdraw prompt. It can open the game's tutorialPanel.
 */
final class WithdrawConfirmAction implements app.core.Callback {
    final WithdrawAction action;
    WithdrawConfirmAction(WithdrawAction action) {
        this.action = action;
    }

    @Override
    public final void invoke() {
        if (app.poker.config.GameConfig.soundEnabled) {
            this.action.table.game.tutorialPanel.open();
        }
    }
}
