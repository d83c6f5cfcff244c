/*
 * Step that calls setVisible(false) on its SlotMachineWideScreen, clears animating and returns
 * true.
 */
package app.ui.popup;

import c.a.a.a_2;

final class ToggleFlagOffListener extends a_2 {
    final SlotMachineWideScreen screen;

    ToggleFlagOffListener(SlotMachineWideScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        screen.setVisible(false);
        screen.animating = false;
        return true;
    }
}
