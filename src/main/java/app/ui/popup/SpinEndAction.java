/*
 * Last step of startSpin's sequence, after the 0.5 s move: hides the screen, clears animating and
 * returns true on its first act call.
 */
package app.ui.popup;

import ui.scene.widget.AnimationAction;

final class SpinEndAction extends AnimationAction
{
    final SlotMachineScreen owner;
    
    SpinEndAction(final SlotMachineScreen screen) {
        this.owner = screen;
    }
    
    @Override
    public final boolean act(final float delta) {
        this.owner.setVisible(false);
        this.owner.animating = false;
        return true;
    }
}
