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
    public final void onClicked(InputEvent event, float x, float y) {
        super.onClicked(event, x, y);
        this.panel.operatorTab1.setSelected(false);
        this.panel.operatorTab2.setSelected(false);
        this.panel.operatorTab3.setSelected(true);
        this.panel.tab1Pane.a_(false);
        // operatorTab3 shows tab2Pane, and below it selects in tab2Buttons (type 2) while reading
        // packs3.
        this.panel.tab2Pane.a_(true);
        this.panel.tab3Pane.a_(false);
        // With an empty packs3 the previous pick stays in messageLabel, feeVnd and price.
        if (this.panel.owner.game.packs3.size() > 0) {
            this.panel.selectItem(0, (byte) 2);
            // The pack id must be numeric; Long.parseLong throws otherwise.
            this.panel.feeVnd = Long.parseLong(this.panel.owner.game.packs3.get(0).id);
            this.panel.goldAmount = this.panel.owner.game.packs3.get(0).goldAmount;
            this.panel.messageLabel.a(this.panel.owner.game.packs3.get(0).label
                    + " " + GameState.getInstance().wallet.currency);
            this.panel.price = this.panel.owner.game.packs3.get(0).price;
        }
    }
}
