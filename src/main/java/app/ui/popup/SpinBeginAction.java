/*
 * Action that sets its SlotMachineScreen's animating flag to true and returns true on its first
 * act call.
 */
package app.ui.popup;

import ui.scene.widget.AnimationAction;

public final class SpinBeginAction extends AnimationAction
{
    final SlotMachineScreen owner;
    
    public SpinBeginAction(final SlotMachineScreen screen) {
        super();
        this.owner = screen;
    }
    
    @Override
    public final boolean act(final float delta) {
        this.owner.animating = true;
        return true;
    }
}
