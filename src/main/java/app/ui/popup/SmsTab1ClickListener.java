package app.ui.popup;

import app.game.table.GameState;
import ui.scene.widget.InputEvent;
import ui.scene.widget.InputListener;

final class SmsTab1ClickListener extends InputListener {
    final SmsPanel panel;
    final TopUpScreen owner;

    SmsTab1ClickListener(SmsPanel smsPanel, TopUpScreen TopUpScreen) {
        this.panel = smsPanel;
        this.owner = TopUpScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panel.operatorTab1.setSelected(true);
        this.panel.operatorTab2.setSelected(false);
        this.panel.operatorTab3.setSelected(false);
        this.panel.tab1Pane.a_(true);
        this.panel.tab2Pane.a_(false);
        this.panel.tab3Pane.a_(false);
        // With an empty handCards the pane opens, but the previous pick stays in messageLabel,
        // feeVnd and price.
        if (this.panel.owner.game.handCards.size() > 0) {
            this.panel.selectItem(0, (byte) 1);
            // The pack label must be numeric. Otherwise Long.parseLong throws after the first button
            // is already selected.
            this.panel.feeVnd = Long.parseLong(this.panel.owner.game.handCards.get(0).label);
            this.panel.goldAmount = this.panel.owner.game.handCards.get(0).timestamp;
            this.panel.messageLabel.a(this.panel.owner.game.handCards.get(0).value
                    + " " + GameState.getInstance().wallet.currency);
            this.panel.price = this.panel.owner.game.handCards.get(0).kind;
        }
    }
}
