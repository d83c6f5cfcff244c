/*
 * Replaces whatever actions a local row is running with the given animation followed by
 * SlotAnimationEnd. moveRowBack builds it around a slide-plus-SlotRefresh action, and instant is
 * always false here.
 */
package app.game.table2;

import engine.scene.actor.ActionFactory;
import engine.scene.actor.BaseAction;

final class SlotAnimation implements Runnable {

        final ArrangeScreen screen;
        final int slotIndex;
        final BaseAction animation;
        final boolean instant;

        SlotAnimation(final ArrangeScreen screen, int index, BaseAction anim) {
            this.screen = screen;
            this.slotIndex = index;
            this.animation = anim;
            this.instant = false;
        }

        public void run() {
            this.screen.seats[0].spareBoards[this.slotIndex].clearActions();
            this.screen.seats[0].spareBoards[this.slotIndex].addAction(ActionFactory.sequence(this.animation, new SlotAnimationEnd(this)));
        }
    }
