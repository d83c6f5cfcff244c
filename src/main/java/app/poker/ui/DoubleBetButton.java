/*
 * x2 button: each tap adds betTotal to itself and shows the result, so 15000 becomes 30000, and a
 * total of 0 stays 0.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class DoubleBetButton extends ToggleButton {
    final ChipPanel chipPanel;
    final TaiXiuScreen screen;

    DoubleBetButton(ChipPanel chipPanel, String name, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, TaiXiuScreen screen) {
        super(name,region,font,color);
        this.chipPanel = chipPanel;
        this.screen = screen;
    }

    @Override
    public final void onTap() {
            // betTotal is read at tap time, so repeated taps keep doubling the latest total.
            this.chipPanel.screen.betTotal += this.chipPanel.screen.betTotal;
            this.chipPanel.screen.betAmountLabel.a("" + this.chipPanel.screen.betTotal);
    }
}
