/*
 * Chip button for the smallest increment: each tap adds the panel's amount1k to the screen's
 * betTotal and rewrites the bet label, so a total of 4000 becomes 5000.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class Chip1kButton extends ToggleButton {
    final ChipPanel chipPanel;
    final TaiXiuScreen screen;

    Chip1kButton(ChipPanel chipPanel, String name, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, TaiXiuScreen screen) {
        super(name,region,font,color);
        this.chipPanel = chipPanel;
        this.screen = screen;
    }

    @Override
    public final void onTap() {
            this.chipPanel.screen.betTotal += this.chipPanel.amount1k;
            // The label gets plain digits with no grouping, so the Tai and Xiu buttons can parse
            // it back with Long.parseLong.
            this.chipPanel.screen.betAmountLabel.a("" + this.chipPanel.screen.betTotal);
    }
}
