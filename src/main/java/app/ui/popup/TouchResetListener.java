/*
 * Listener that runs the parent's a(...) handling first, then calls startSpin on its
 * SlotMachineWideScreen.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class TouchResetListener extends o {
    final SlotMachineWideScreen screen;

    TouchResetListener(SlotMachineWideScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        screen.startSpin();
    }
}
