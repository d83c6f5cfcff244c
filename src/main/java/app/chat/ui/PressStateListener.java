/*
 * b calls updateSidePanel and sets owner.pressed to true before delegating to super.b; a delegates
 * to super.a first and then sets pressed back to false, so pressed stays true between the two
 * calls.
 */
package app.chat.ui;

import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class PressStateListener extends o {
    final TypingScreen owner;

    PressStateListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final void a(final ae ae, final float n, final float n2, final int n3, final int n4) {
        super.a(ae, n, n2, n3, n4);
        this.owner.pressed = false;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        GameState.getInstance().updateSidePanel();
        this.owner.pressed = true;
        return super.b(ae, n, n2, n3, n4);
    }
}
