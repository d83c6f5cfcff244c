/*
 * Close icon for TopUpScreen; a tap calls hideLater on the screen's listener, the same call
 * NewGameCloseButton makes for its dialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class TopUpCloseButton extends ToggleButton {

    final TopUpScreen owner;

    TopUpCloseButton(final TopUpScreen owner,
                            com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.owner = owner;
    }

    @Override
    public final void onTap() {
        this.owner.listener.hideLater();
    }
}
