/*
 * In mode 0, b flips shifted and passes the new value to setUpperCase. Mode 1 calls
 * showSymbols(false) and moves to mode 2; any other mode calls showSymbols(true) and moves to mode
 * 1, so repeated taps alternate between 1 and 2. updateMainPanel runs in every case.
 */
package app.chat.ui;

import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class ShiftToggleListener extends o {
    final TypingScreen owner;

    ShiftToggleListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        if (this.owner.mode == 0) {
            this.owner.setUpperCase(!this.owner.shifted);
            this.owner.shifted = !this.owner.shifted;
        }
        else if (this.owner.mode == 1) {
            this.owner.showSymbols(false);
            this.owner.mode = 2;
        }
        else {
            this.owner.showSymbols(true);
            this.owner.mode = 1;
        }
        GameState.getInstance().updateMainPanel();
        return super.b(ae, n, n2, n3, n4);
    }
}
