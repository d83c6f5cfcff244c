/*
 * Withdraw button: below the minimum gold it opens a top-up prompt answered by
 * WithdrawConfirmAction; otherwise it passes the total bet to the result popup held in
 * dungeonPanel.
 */
package app.game.betting;

final class WithdrawAction extends app.chat.ui.ToggleButton {
    final BettingTable table;
    WithdrawAction(BettingTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font1, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font1, color);
        this.table = table;
    }

    @Override
    public final void onTap() {
        // When isBelowMinimumGold() returns true, a confirm prompt opens and dungeonPanel is raised to
        // z-index 1000 so it draws above other actors.
        if (app.game.table.GameState.getInstance().isBelowMinimumGold()) {
            this.table.game.rewardPanel.showItem("Không đủ tiền để rút, bạn có muốn nạp thêm?", "", new app.game.betting.WithdrawConfirmAction(this));
            this.table.game.dungeonPanel.setZIndex(1000);
        } else {
            // The total bet is the first argument; the other values passed to updateResult are the
            // same on every tap.
            app.ui.popup.RoundResultPopup resultPopup = this.table.game.dungeonPanel;
            long betTotal = app.game.table.GameState.getInstance().totalBet;
            resultPopup.updateResult(betTotal, 2, 0, 0, 0, 1);
        }
    }
}
