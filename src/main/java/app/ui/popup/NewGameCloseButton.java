/*
 * Close icon for NewGameScreen; a tap calls hideLater on the screen's listener, the same call
 * CardPurchaseButton makes once pendingCount runs out.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class NewGameCloseButton extends ToggleButton {

    final NewGameScreen owner;

    NewGameCloseButton(final NewGameScreen owner2,
                              com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.owner = owner2;
    }

    @Override
    public final void onTap() {
        this.owner.listener.hideLater();
    }
}
