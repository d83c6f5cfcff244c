package app.ui.popup;

import c.a.a.a_2;

public final class ToggleFlagOnListener extends a_2 {
    final SlotMachineWideScreen screen;

    public ToggleFlagOnListener(SlotMachineWideScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        // Only sets the flag; no spin is started from here.
        screen.animating = true;
        return true;
    }
}
