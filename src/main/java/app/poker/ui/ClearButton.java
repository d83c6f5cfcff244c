/*
 * Clear button: each tap zeroes the screen's betTotal and sets the bet label to "0", after which
 * Tai and Xiu taps send nothing.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class ClearButton extends ToggleButton {
    final TaiXiuScreen screen;

    ClearButton(TaiXiuScreen screen, String name) {
        super(name);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        screen.betTotal = 0;
        this.screen.betAmountLabel.a("0");
    }
}
