/*
 * Tab button that calls showTab(2) on its TopUpScreen, which marks this tab selected and passes
 * true to a_ only on smsPanel; smsPanel's own operator-tab state is left as it was.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class Sms9029TabButton extends ToggleButton {

    final TopUpScreen owner;

    Sms9029TabButton(final TopUpScreen owner2, String string,
                           com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e bitmapFont,
                           Color color) {
        super(string, region, bitmapFont, color);
        this.owner = owner2;
    }

    @Override
    public final void onTap() {
        this.owner.showTab(2);
    }
}
