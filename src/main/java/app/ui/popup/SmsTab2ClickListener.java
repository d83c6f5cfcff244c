package app.ui.popup;

import app.game.table.GameState;
import ui.scene.widget.InputEvent;
import ui.scene.widget.InputListener;

final class SmsTab2ClickListener extends InputListener {
    final SmsPanel panel;
    final TopUpScreen owner;

    SmsTab2ClickListener(SmsPanel smsPanel, TopUpScreen TopUpScreen) {
        this.panel = smsPanel;
        this.owner = TopUpScreen;
    }

    @Override
    public final void onClicked(InputEvent event, float x, float y) {
        super.onClicked(event, x, y);
        this.panel.operatorTab1.setSelected(false);
        this.panel.operatorTab2.setSelected(true);
        this.panel.operatorTab3.setSelected(false);
        this.panel.tab1Pane.a_(false);
        this.panel.tab2Pane.a_(false);
        // operatorTab2 shows tab3Pane, and below it selects in tab3Buttons (type 3) while reading
        // packs2.
        this.panel.tab3Pane.a_(true);

        // With an empty packs2 the previous pick stays in messageLabel, feeVnd and price.
        if (this.panel.owner.game.packs2.size() > 0) {
            this.panel.selectItem(0, (byte) 3);
            // The pack id must be numeric; Long.parseLong throws otherwise.
            this.panel.feeVnd = Long.parseLong(this.panel.owner.game.packs2.get(0).id);
            this.panel.goldAmount = this.panel.owner.game.packs2.get(0).goldAmount;
            this.panel.messageLabel.a(this.panel.owner.game.packs2.get(0).label
                    + " " + GameState.getInstance().wallet.currency);
            this.panel.price = this.panel.owner.game.packs2.get(0).price;
        }
    }
}
