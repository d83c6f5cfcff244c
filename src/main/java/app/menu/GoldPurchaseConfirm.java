package app.menu;

import app.client.Callback;

final class GoldPurchaseConfirm implements Callback {
    final GoldPurchaseListener owner;

    GoldPurchaseConfirm(GoldPurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        this.owner.screen.gameScreen.tutorialPanel.hide();
    }
}
