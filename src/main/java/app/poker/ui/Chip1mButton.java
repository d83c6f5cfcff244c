/*
 * Chip button for the 1M increment: each tap adds the panel's amount1m to the screen's betTotal
 * and rewrites the bet label, so a total of 500000 becomes 1500000.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class Chip1mButton extends ToggleButton {
    final ChipPanel chipPanel;
    final TaiXiuScreen screen;

    Chip1mButton(ChipPanel chipPanel, String name, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, TaiXiuScreen screen) {
        super(name,region,font,color);
        this.chipPanel = chipPanel;
        this.screen = screen;
    }

    @Override
    public final void onTap() {
            this.chipPanel.screen.betTotal += this.chipPanel.amount1m;
            // The label gets plain digits with no grouping, so the Tai and Xiu buttons can parse
            // it back with Long.parseLong.
            this.chipPanel.screen.betAmountLabel.a("" + this.chipPanel.screen.betTotal);
    }
}
