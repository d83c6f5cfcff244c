/*
 * Close button of the exchange dialog: a tap asks the dialog's listener to hide it later.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CloseButton extends ToggleButton
{
    final ExchangeScreen owner;
    
    CloseButton(final ExchangeScreen screen, final com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        this.owner.listener.hideLater();
    }
}
