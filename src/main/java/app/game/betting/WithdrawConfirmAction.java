/*
 * Callback for the top-up prompt: when GameConfig.confirmed is set it refreshes the tutorial
 * panel's buttons, and otherwise it does nothing.
 */
package app.game.betting;

final class WithdrawConfirmAction implements client.app.common.Callback {
    final WithdrawAction action;
    WithdrawConfirmAction(WithdrawAction action) {
        this.action = action;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            this.action.table.game.tutorialPanel.refreshButtons();
        }
    }
}
