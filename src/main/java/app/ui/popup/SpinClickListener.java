/*
 * Click listener that runs the base clicked handling and then startSpin on its SlotMachineScreen,
 * starting the slide-out.
 */
package app.ui.popup;

import ui.scene.widget.InputEvent;
import ui.scene.widget.InputListener;

final class SpinClickListener extends InputListener
{
    final SlotMachineScreen owner;
    
    SpinClickListener(final SlotMachineScreen screen) {
        this.owner = screen;
    }
    
    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        super.clicked(event, x, y);
        this.owner.startSpin();
    }
}
