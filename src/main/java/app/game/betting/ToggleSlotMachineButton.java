/*
 * Button that either spins a slot panel that is already animating or slides the panel into view;
 * both paths take the same steps and differ only in the action queued after the slide.
 */
package app.game.betting;

import app.ui.popup.SlotMachineScreen;
import app.ui.popup.SlotMachineWideScreen;

final class ToggleSlotMachineButton extends app.chat.ui.ToggleButton {
    final TableScreen screen;

    ToggleSlotMachineButton(TableScreen screen, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        // HandRules screens use slot and all others use slotWide. If the chosen one is
        // open, a tap starts a spin.
        if (this.screen instanceof app.game.table2.HandRules) {
            // The spin starts in place; the panel is not moved or re-shown.
            if (this.screen.slot.animating) {
                this.screen.slot.startSpin();
            } else {
                SlotMachineScreen slotScreen = this.screen.slot;
                slotScreen.setVisible(true);
                // Placing it one full width left of x = 0 lets moveTo slide it to 0 over 0.5 s,
                // after which the SpinBeginAction runs.
                slotScreen.setPosition(-slotScreen.width, 0.0F);
                slotScreen.addAction(engine.scene.ui.ActionFactory.sequence(engine.scene.ui.ActionFactory.moveTo(0.0F, 0.0F, 0.5F, null), new app.ui.popup.SpinBeginAction(slotScreen)));
                // The maximum z-index draws the panel above its sibling actors.
                this.screen.slot.setZIndex(Integer.MAX_VALUE);
            }
        } else if (this.screen.slotWide.animating) {
            this.screen.slotWide.startSpin();
        } else {
            SlotMachineWideScreen wideScreen = this.screen.slotWide;
            wideScreen.setVisible(true);
            wideScreen.setPosition(-wideScreen.width, 0.0F);
            // Same slide as above, but ToggleFlagOnListener runs after it.
            wideScreen.addAction(engine.scene.ui.ActionFactory.sequence(engine.scene.ui.ActionFactory.moveTo(0.0F, 0.0F, 0.5F, null), new app.ui.popup.ToggleFlagOnListener(wideScreen)));
            this.screen.slotWide.setZIndex(Integer.MAX_VALUE);
        }
    }
}
