package app.chat.ui;

import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class SpaceKeyListener extends o {
    final TypingScreen owner;

    SpaceKeyListener(TypingScreen owner2) {
        super();
        this.owner = owner2;
    }

    @Override
    public boolean b(ae actor, float x, float y, int pointer, int button) {
        this.owner.appendText(" ");
        GameState state = GameState.getInstance();
        // The space key sound plays only when sound is on and hintPanel is set.
        if (state.isActive && state.hintPanel != null) {
            state.hintPanel.a();
        }
        return super.b(actor, x, y, pointer, button);
    }
}
