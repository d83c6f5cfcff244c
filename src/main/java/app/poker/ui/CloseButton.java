/*
 * Close button whose tap asks the screen's listener to hide later, instead of hiding the screen
 * directly.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class CloseButton extends ToggleButton {
    final TaiXiuScreen screen;

    CloseButton(TaiXiuScreen screen, String name) {
        super(name);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        screen.listener.hideLater();
    }
}
