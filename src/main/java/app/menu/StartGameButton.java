/*
 * Login-screen button that sets the static GameState.debugMode flag to true, calls showLater on
 * the top bar, then starts the login call on the app's client listener.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.client.ClientListener;
import app.game.table.GameState;
import app.screen.GameScreen;

final class StartGameButton extends ToggleButton {
    final LoginScreen screen;
    final GameScreen ui;

    StartGameButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        // debugMode is static and nothing here resets it, so after one tap it stays true for the
        // rest of the run.
        GameState.debugMode = true;
        this.ui.topBar.showLater();
        ClientListener client = this.ui.app.clientListener;
        client.loginFacebook();
    }
}
