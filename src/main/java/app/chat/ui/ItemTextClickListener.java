/*
 * Wired to one symbol key. b appends the toString of owner.symbolKeys[index].d.c and calls
 * updateMainPanel, then places keyPreview at (x - 5, y + 70), passes text to its a and gives it
 * a_(true). The a method delegates to super and then gives keyPreview a_(false). A key at (100,
 * 20) puts the preview at (95, 90).
 */
package app.chat.ui;

import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class ItemTextClickListener extends o {
    final TypingScreen owner;
    final int index;
    final float x;
    final float y;
    final String text;

    ItemTextClickListener(final TypingScreen typingScreen, final int n, final float n2, final float n3, final String s) {
        super();
        this.owner = typingScreen;
        this.index = n;
        this.x = n2;
        this.y = n3;
        this.text = s;
    }

    @Override
    public final void a(final ae ae, final float n, final float n2, final int n3, final int n4) {
        super.a(ae, n, n2, n3, n4);
        this.owner.keyPreview.a_(false);
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        this.owner.appendText(this.owner.symbolKeys[this.index].d.c.toString());
        GameState.getInstance().updateMainPanel();
        this.owner.keyPreview.b(this.x - 5.0f, this.y + 70.0f);
        this.owner.keyPreview.a(this.text);
        this.owner.keyPreview.a_(true);
        return super.b(ae, n, n2, n3, n4);
    }
}
