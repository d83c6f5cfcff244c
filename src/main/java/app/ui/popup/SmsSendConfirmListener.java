package app.ui.popup;

import client.app.common.Callback;

final class SmsSendConfirmListener implements Callback {

    final SmsSendButton button;

    SmsSendConfirmListener(SmsSendButton button) {
        this.button = button;
    }

    @Override
    public final void execute() {
        // Label and price are read at confirm time. The label text goes to the number price, so a
        // price of 15000 goes out as "15000".
        this.button.panel.owner.game.clientListener.sendSms(button.panel.price + "", button.panel.messageLabel.c.toString());
    }
}
