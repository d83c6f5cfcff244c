/*
 * Close button for RulesScreen; a tap only calls the screen listener's hideLater.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class RulesCloseButton extends ToggleButton {
    final RulesScreen screen;

    RulesCloseButton(RulesScreen screen, aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        this.screen.listener.hideLater();
    }
}
