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
        // trigger runs only when the state is active and hintPanel is non-null.
        if (state.isActive && state.hintPanel != null) {
            state.hintPanel.trigger();
        }
        return super.b(actor, x, y, pointer, button);
    }
}
