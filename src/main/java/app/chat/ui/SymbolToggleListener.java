package app.chat.ui;

import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class SymbolToggleListener extends o {
    final TypingScreen owner;

    SymbolToggleListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        // Mode 0 switches to symbols (mode 1). Modes 1 and 2 both return to lowercase letters
        // (mode 0), with shifted cleared so the next Shift tap gives upper case.
        if (this.owner.mode == 0) {
            this.owner.showSymbols(true);
            this.owner.mode = 1;
            this.owner.modeLabel.a("ABC");
            this.owner.symbolModeLabel.a("#+=");
        }
        else {
            this.owner.showLetters();
            this.owner.mode = 0;
            this.owner.modeLabel.a("123");
            this.owner.setUpperCase(false);
            this.owner.shifted = false;
        }
        GameState.getInstance().updateMainPanel();
        return super.b(ae, n, n2, n3, n4);
    }
}
