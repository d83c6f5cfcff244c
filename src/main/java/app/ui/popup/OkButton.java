/*
 * OK button of InAppScreen; a tap only calls the screen listener's hideLater.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class OkButton extends ToggleButton {
    final InAppScreen screen;

    OkButton(InAppScreen screen, String text, aj region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        this.screen.listener.hideLater();
    }
}
