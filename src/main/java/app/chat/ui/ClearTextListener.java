/*
 * Clears two text fields on touch: b passes an empty string to a on the owner's parent and then on
 * its inputField, then returns super.b's result.
 */
package app.chat.ui;

import c.a.a.ae;
import c.a.a.o;

final class ClearTextListener extends o {
    final TypingScreen owner;

    ClearTextListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        this.owner.parent.a("");
        this.owner.inputField.a("");
        return super.b(ae, n, n2, n3, n4);
    }
}
