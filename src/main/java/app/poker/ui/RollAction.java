package app.poker.ui;

import engine.scene.ui.Action;
import engine.scene.ui.Actions;

public final class RollAction extends Action {

    final int sideA;
    final int sideB;
    final DiceRollerWidget owner;

    public RollAction(DiceRollerWidget widget, int sideA, int sideB) {
        this.owner = widget;
        this.sideA = sideA;
        this.sideB = sideB;
    }

    /**
     * Returns true, so the action finishes after a single act call. sideA is passed as addChip's
     * 1-based image index and sideB as the chip value.
     */
    @Override
    public final boolean act(float delta) {
        this.owner.resetDice();
        owner.screen.historyPanel.setVisible(true);
        owner.screen.betArea.addChip(this.sideA, this.sideB);
        // A sideA of 1 pulses taiIcon forever; any other value pulses xiuIcon.
        if(this.sideA == 1) {
                    owner.screen.taiIcon.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f, null), Actions.scaleTo(1, 1, 0.2f, null))));
            }else {
                    owner.screen.xiuIcon.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f, null), Actions.scaleTo(1, 1, 0.2f, null))));
            }
        owner.screen.resultPanel.setVisible(true);
        return true;
    }
}
