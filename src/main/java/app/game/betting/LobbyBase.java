package app.game.betting;

import engine.scene.ui.Stage;

/**
 * A Stage built on the owning GameScreen's viewport. It keeps that screen for subclasses.
 */
public class LobbyBase extends Stage {
    public app.screen.GameScreen game;

    public LobbyBase(app.screen.GameScreen game) {
        super(game.viewport);
        this.game = game;
    }

    // Called by GameScreen.setScreen: sets the alpha to 0 at once, then raises it to 1 over 0.5 s.
    public void b() {
        addAction(engine.scene.ui.ActionFactory.alpha(0.0f, 0.0f));
        addAction(engine.scene.ui.ActionFactory.alpha(1.0f, 0.5f));
    }
}
