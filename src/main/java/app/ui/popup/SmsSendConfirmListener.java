package app.ui.popup;

import app.common.Callback;

final class SmsSendConfirmListener implements Callback {

    final SmsSendButton button;

    SmsSendConfirmListener(SmsSendButton button) {
        this.button = button;
    }

    @Override
    public final void onConfirm() {
        // Label and price are read at confirm time; a price of 15000 goes out as "15000".
        this.button.panel.owner.game.context.sendSms(button.panel.messageLabel.c.toString(), button.panel.price + "");
    }
}
