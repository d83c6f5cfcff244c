/*
 * Tab button that calls showTab(0) on its TopUpScreen, which marks this tab selected, passes true
 * to a_ on goldPanel and resets that panel's selectedType to 2.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class CardTabButton extends ToggleButton {

    final TopUpScreen owner;

    CardTabButton(final TopUpScreen owner2, String string,
                        com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e bitmapFont,
                        Color color) {
        super(string, region, bitmapFont, color);
        this.owner = owner2;
    }

    @Override
    public final void onTap() {
        this.owner.showTab(0);
    }
}
