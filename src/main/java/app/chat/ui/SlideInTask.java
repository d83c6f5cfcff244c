/*
 * run hands owner.a a b_2 sequence whose second step is HideAndRefreshAction, then calls onHide
 * and sets MainGame.loaded within run itself, not when that action runs.
 */
package app.chat.ui;

import app.game.MainGame;
import c.a.a.b_2;

final class SlideInTask implements Runnable {
    final TypingScreen owner;

    SlideInTask(final TypingScreen typingScreen) {
        super();
        this.owner = typingScreen;
    }

    @Override
    public final void run() {
        this.owner.a(b_2.a(b_2.a(this.owner.ax, -400.0f, 0.1f, null), new HideAndRefreshAction(this)));
        this.owner.onHide();
        MainGame.loaded = this.owner.screenGroup;
    }
}
