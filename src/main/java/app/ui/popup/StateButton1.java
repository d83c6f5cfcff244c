/*
 * RulesScreen tab that shows rule 1, marks phomButton selected and clears the other nine of the
 * ten tabs. Only samButton's call passes true as the second argument. Unlike StateButton0, 6, 7, 8
 * and 9, it makes no buttonScroll call, so the scroll position is kept.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class StateButton1 extends ToggleButton {
    final RulesScreen screen;

    StateButton1(RulesScreen screen, String text, aj region, e font, b_2 color) {
        super(text, region, font, color);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        screen.showRule(1);
        screen.pokerButton.setSelectedWithFlash(false, false);
        screen.liengButton.setSelectedWithFlash(false, false);
        screen.maubinhButton.setSelectedWithFlash(false, false);
        screen.xitoButton.setSelectedWithFlash(false, false);
        screen.bacayButton.setSelectedWithFlash(false, false);
        screen.tienlenButton.setSelectedWithFlash(false, false);
        screen.phomButton.setSelectedWithFlash(true, false);
        screen.samButton.setSelectedWithFlash(false, true);
        screen.xocdiaButton.setSelectedWithFlash(false, false);
        screen.termsButton.setSelectedWithFlash(false, false);
    }
}
