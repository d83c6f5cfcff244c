/*
 * Tab button that calls showTab(1) on its TopUpScreen; that marks this tab selected and passes
 * true to a_ only on cardPanel, the panel holding the 10k and 15k buttons.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class SmsTabButton extends ToggleButton {

    final TopUpScreen owner;

    SmsTabButton(final TopUpScreen owner2, String string,
                       com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e bitmapFont,
                       Color color) {
        super(string, region, bitmapFont, color);
        this.owner = owner2;
    }

    @Override
    public final void onTap() {
        this.owner.showTab(1);
    }
}
