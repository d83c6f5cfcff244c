/*
 * Tab button that calls showTab(3) on its TopUpScreen, marking this tab as the only selected one
 * of four and passing true to a_ only on iapPanel.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class IapTabButton extends ToggleButton {
    final TopUpScreen owner;

    IapTabButton(final TopUpScreen owner2, String string,
                             com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e bitmapFont,
                             Color color) {
        super(string, region, bitmapFont, color);
        this.owner = owner2;
    }

    @Override
    public final void onTap() {
        this.owner.showTab(3);
    }
}
