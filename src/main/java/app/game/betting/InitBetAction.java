/*
 * Button that prepares a raise on its first tap: it clamps a withdraw limit, sets it as the raise
 * amount, builds the table between two bounds and shows the OK label on the side button.
 */
package app.game.betting;

final class InitBetAction extends app.chat.ui.ToggleButton {
    final BettingTable table;
    InitBetAction(BettingTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public final void onTap() {
        // pending blocks repeat taps and is not cleared in this class.
        if (!this.table.pending) {
            this.table.pending = true;
            // The limit starts at getMaxWithdraw(), is lowered to the gold held and raised to 0 if
            // negative; e.g. a maximum of 1000 with 600 gold gives 600.
            this.table.withdrawLimit = this.table.getMaxWithdraw();
            if (this.table.withdrawLimit > app.game.table.GameState.getInstance().goldAmount) {
                this.table.withdrawLimit = app.game.table.GameState.getInstance().goldAmount;
            }
            if (this.table.withdrawLimit < 0L) {
                this.table.withdrawLimit = 0L;
            }
            if (this.table.withdrawLimit > this.table.getMaxWithdraw()) {
                this.table.withdrawLimit = this.table.getMaxWithdraw();
            }
            this.table.setRaiseAmount(this.table.withdrawLimit);
            // Both bounds add getMaxBet() and subtract seat 0's emote amount; e.g. limit 600, max
            // bet 200 and amount 50 give a lower bound of 750.
            this.table.buildTable(this.table.withdrawLimit + this.table.getMaxBet() - this.table.seats[0].emoteEffect.amount, this.table.getMaxWithdraw() + this.table.getMaxBet() - this.table.seats[0].emoteEffect.amount);
            this.table.sideButton.showText(app.poker.config.GameConfig.okLabels[this.table.gameMode]);
        }
    }
}
