/*
 * Confirm action of GoldPurchaseListener's low-balance prompt; executing it calls refreshButtons
 * on the game's tutorial panel.
 */
package app.menu;

import client.app.common.Callback;

final class GoldPurchaseConfirm implements Callback {
    final GoldPurchaseListener owner;

    GoldPurchaseConfirm(GoldPurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.screen.game.tutorialPanel.refreshButtons();
    }
}
