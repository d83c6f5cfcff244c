/*
 * Handles the action key by the lowercased text of actionButton's d.c, so the match ignores case.
 * "send" sets GameConfig.musicEnabled and submits. "next" attaches the next field and moves
 * keyboardGroup. Anything else, "Done" included, clears musicEnabled, submits and moves
 * keyboardGroup back to (groupStartX, groupStartY). owner.update runs after every branch.
 */
package app.chat.ui;

import app.poker.config.GameConfig;
import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.al;
import c.a.a.o;

final class SubmitKeyListener extends o {
    final TypingScreen owner;

    SubmitKeyListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        if (this.owner.actionButton.d.c.toString().toLowerCase().equals("send")) {
            GameConfig.musicEnabled = true;
            this.owner.submit();
        }
        else if (this.owner.actionButton.d.c.toString().toLowerCase().equals("next")) {
            this.owner.inputField.c(false);
            final al nextField = this.owner.nextField();
            if (nextField != null) {
                this.owner.attach(nextField, nextField.t, nextField.k);
            }
            this.owner.inputField.b(this.owner.inputField.s().length());
            // nextField is asked again after attach, and that fresh result picks the label.
            if (this.owner.nextField() == null) {
                this.owner.actionButton.a("Done");
            }
            else {
                this.owner.actionButton.a("Next");
            }
            System.out.println("groupActor.getY(): " + this.owner.keyboardGroup.ay);
            // The y argument reduces to keyboardTop - inputField.ay because groupStartY cancels:
            // keyboardTop 300 and inputField.ay 120 give 180, whatever groupStartY is.
            TypingScreen.animateGroup(this.owner.keyboardGroup, this.owner.groupStartX, this.owner.groupStartY + (this.owner.keyboardTop - this.owner.inputField.ay - this.owner.groupStartY), this.owner.duration);
        }
        else {
            GameConfig.musicEnabled = false;
            this.owner.inputField.b(this.owner.inputField.s().length());
            GameState.getInstance().updateMainPanel();
            this.owner.submit();
            TypingScreen.animateGroup(this.owner.keyboardGroup, this.owner.groupStartX, this.owner.groupStartY, this.owner.duration);
        }
        this.owner.update();
        return super.b(ae, n, n2, n3, n4);
    }
}
