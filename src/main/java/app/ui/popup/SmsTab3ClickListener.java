/*
 * Click handler of SmsPanel.operatorTab3. It selects only that selector and passes true to a_ only
 * on tab3Pane. If game.tableCards is not empty, its first entry becomes the panel's current fee,
 * Gold amount, message text and price.
 */
package app.ui.popup;

import app.game.table.GameState;
import ui.scene.widget.InputEvent;
import ui.scene.widget.InputListener;

final class SmsTab3ClickListener extends InputListener {
    final SmsPanel panel;
    final TopUpScreen owner;

    SmsTab3ClickListener(SmsPanel smsPanel, TopUpScreen TopUpScreen) {
        this.panel = smsPanel;
        this.owner = TopUpScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panel.operatorTab1.setSelected(false);
        this.panel.operatorTab2.setSelected(false);
        this.panel.operatorTab3.setSelected(true);
        this.panel.tab1Pane.a_(false);
        this.panel.tab2Pane.a_(false);
        this.panel.tab3Pane.a_(true);
        // With an empty tableCards the previous pick stays in messageLabel, feeVnd and price.
        if (this.panel.owner.game.tableCards.size() > 0) {
            // Selection comes first, so if Long.parseLong throws on a non-numeric label, button 0
            // is already highlighted and the older fee remains.
            this.panel.selectItem(0, (byte) 3);
            // The pack label must be numeric; Long.parseLong throws otherwise.
            this.panel.feeVnd = Long.parseLong(this.panel.owner.game.tableCards.get(0).label);
            this.panel.goldAmount = this.panel.owner.game.tableCards.get(0).timestamp;
            this.panel.messageLabel.a(this.panel.owner.game.tableCards.get(0).value
                    + " " + GameState.getInstance().wallet.currency);
            // The short price takes kind with no cast; for an entry with label "10000" and kind
            // 50, feeVnd becomes 10000 and price 50.
            this.panel.price = this.panel.owner.game.tableCards.get(0).kind;
        }
    }
}
