/*
 * b clears GameConfig.musicEnabled, calls updateMainPanel, then calls owner.submit and
 * owner.update in that order. This matches SubmitKeyListener's last branch without the inputField
 * b call and the keyboard animation.
 */
package app.chat.ui;

import app.poker.config.GameConfig;
import app.game.table.GameState;
import c.a.a.ae;
import c.a.a.o;

final class ResetListener extends o {
    final TypingScreen owner;

    ResetListener(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final boolean b(final ae ae, final float n, final float n2, final int n3, final int n4) {
        GameConfig.musicEnabled = false;
        GameState.getInstance().updateMainPanel();
        this.owner.submit();
        this.owner.update();
        return super.b(ae, n, n2, n3, n4);
    }
}
